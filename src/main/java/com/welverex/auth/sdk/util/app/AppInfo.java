package com.welverex.auth.sdk.util.app;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;

import com.welverex.auth.crypto.Md5Util;

/**
 * The host app as the sign-in service knows it: its package name is the app id it is registered
 * under, and the MD5 of that name is the package key that a token names after its ";".
 */
public class AppInfo {

	public static String getAppName(Context context) {
		return context.getPackageManager().getApplicationLabel(context.getApplicationInfo()).toString();
	}

	public static Drawable getAppIcon(Context context) {
		return context.getApplicationInfo().loadIcon(context.getPackageManager());
	}

	public static String getAppId(Context context) {
		return context.getPackageName();
	}

	public static String getPackageKey(Context context) {
		return Md5Util.md5(getAppId(context));
	}

	public static Integer getAppCode(Context context) {
		PackageInfo info = getPackageInfo(context);
		return info == null ? null : info.versionCode;
	}

	public static String getAppVersion(Context context) {
		PackageInfo info = getPackageInfo(context);
		return info == null ? null : info.versionName;
	}

	private static PackageInfo getPackageInfo(Context context) {
		try {
			return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
		} catch (PackageManager.NameNotFoundException e) {
			return null;
		}
	}
}
