/*
 * Static helpers: the caller's method name taken from the stack, the last six-digit run in a text,
 * and a blocking bitmap download over HttpURLConnection.
 */
package com.welverex.auth.net;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.welverex.auth.sdk.util.DebugFlags;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class NetUtil {
	public static boolean debugEnabled = DebugFlags.debugEnabled;
	
	public static String getCallerMethodName() {
		// Index 0 is this method, so index 1 is the method that called it.
		return new Exception().getStackTrace()[1].getMethodName();
	}

	// Returns the last six-digit sequence found in the text
	public static String extractCode(String longString) {
		String result = null;
		// Matches do not overlap. In "1234567" the only match is "123456", and in "111111 x
		// 222222" the loop ends on "222222". The result is null when there is no match, and
		// longString must not be null.
		Pattern p =Pattern.compile("[0-9]{6}"); 
		Matcher m = p.matcher(longString); 
		
		while (m.find()) {  
	        result = m.group();
	    } 
		return result;
	}
	
	/**
	 * Runs on the calling thread and returns null on any exception or when the data is not a
	 * decodable image. The finally block disconnects the connection whenever it was opened.
	 */
	public static Bitmap downloadBitmap(String url) {
	     HttpURLConnection con = null;
	     InputStream in;
	     try {
	         con = (HttpURLConnection) new URL(url).openConnection();
	         // A value of 0 disables the connect timeout, so the call waits until the host answers
	         // or the connection fails.
	         con.setConnectTimeout(0);
	         con.setDoInput(true);
	         con.setUseCaches(false);
	         con.connect();
	         in = con.getInputStream();
	         final Bitmap bitmap = BitmapFactory.decodeStream(in);
	         in.close();
	         return bitmap;
	     } catch (Exception e1) {
	         e1.printStackTrace();
	         return null;
	     } finally {
	         if (con != null) {
	             con.disconnect();
	         }
	     }
	}
}
