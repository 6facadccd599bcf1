/*
 * Reads and writes single values in a named private SharedPreferences file, choosing the typed
 * accessor from the runtime class of the value or of the default.
 */
package com.welverex.auth.prefs;

import android.content.Context;
import android.content.SharedPreferences;

public class PrefsHelper {
	/**
	 * Each call opens its own editor and saves at once. Other types are stored as strings, so a
	 * Double 1.5 becomes "1.5". A null value throws NullPointerException at toString.
	 */
	public static void put(Context context, String prefsKey, String key,
			Object value) {
		SharedPreferences settings = context.getSharedPreferences(prefsKey,
                Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = settings.edit();
		if(value instanceof String) {
			editor.putString(key, (String) value);
		}else if (value instanceof Integer) {
			editor.putInt(key, (Integer) value);
		}else if (value instanceof Boolean) {
			editor.putBoolean(key, (Boolean) value);
		}else if (value instanceof Float) {
			editor.putFloat(key, (Float) value);
		}else if (value instanceof Long) {
			editor.putLong(key, (Long) value);
		}else {
			editor.putString(key, value.toString());
		}
		EditorApplyCompat.apply(editor);
	}

	/**
	 * The default's type picks the getter, so it must match how the value was stored: a stored
	 * String read with an Integer default throws ClassCastException. A null or other-typed
	 * default, such as a Double, returns null without reading.
	 */
	public static Object get(Context context, String prefsKey, String key,
			Object defaultValue) {
		SharedPreferences settings = context.getSharedPreferences(prefsKey,
				Context.MODE_PRIVATE);

		if (defaultValue instanceof String) {
			return settings.getString(key, (String) defaultValue);
		} else if (defaultValue instanceof Integer) {
			return settings.getInt(key, (Integer) defaultValue);
		} else if (defaultValue instanceof Boolean) {
			return settings.getBoolean(key, (Boolean) defaultValue);
		} else if (defaultValue instanceof Float) {
			return settings.getFloat(key, (Float) defaultValue);
		} else if (defaultValue instanceof Long) {
			return settings.getLong(key, (Long) defaultValue);
		} else {
			return null;
		}
	}
}
