/*
 * Static helpers for dialog visuals: one decodes a bitmap from a file in the app's assets, the
 * other builds a rounded rectangle background with a border.
 */
package com.welverex.auth.dialog;

import android.content.Context;
import android.content.res.AssetManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;

import java.io.IOException;
import java.io.InputStream;

public class ResourceUtils {

	public static Bitmap loadBitmap(Context context, String fileName) {
		Resources resources = context.getResources();
		AssetManager am = resources.getAssets();
		
		Bitmap result = null;
		
		try {
			InputStream is = am.open(fileName);
			
			result = BitmapFactory.decodeStream(is);
			
			is.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
		
		return result;
	}
	
	public static Drawable createRoundedDrawable(int stroke, int strokeColor, int bgColor, int cornerRadius) {
		GradientDrawable d = new GradientDrawable();
		d.setColor(bgColor);
		// Radius and stroke width are used as pixels, exactly as passed.
		d.setCornerRadius(cornerRadius);
		d.setStroke(stroke, strokeColor);
		return d;
	}
	
}
