/*
 * Looks up an Android resource id at runtime by reflecting on the app's generated R inner class
 * for a given resource type, with getDrawableId fixing the type to "drawable" and failures
 * yielding 0.
 */
package com.welverex.auth.resource;

import android.content.Context;

/**
 * 资源获取工具类
 */
public class ResourceIdUtils {
	public static int getDrawableId(Context context, String variableName) {
		return getResourceId(context, "drawable", variableName);
	}

	public static int getResourceId(Context context, String name, String variableName) {
		int result = 0;
		try {
			result = findResourceId(context, name, variableName);
		} catch (IllegalAccessException illegalAccessexception) {
			illegalAccessexception.printStackTrace();
		} catch (IllegalArgumentException illegalargumentexception) {
			illegalargumentexception.printStackTrace();
		} catch (NoSuchFieldException nosuchfieldexception) {
			nosuchfieldexception.printStackTrace();
		} catch (ClassNotFoundException classnotfoundexception) {
			classnotfoundexception.printStackTrace();
		}
		// Stays 0 when any lookup exception was caught, so callers must treat 0 as not found.
		return result;
	}

	private static int findResourceId(Context context, String name, String variableName) throws ClassNotFoundException, IllegalAccessException,
			NoSuchFieldException {
		String packageName = context.getPackageName();
		// For package "com.x" and name "drawable" this loads "com.x.R$drawable".
		Class cls = Class.forName(packageName + ".R$" + name);
		return cls.getField(variableName).getInt(cls);
	}
}
