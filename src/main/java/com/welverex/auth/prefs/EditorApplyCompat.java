/*
 * Saves a SharedPreferences editor through apply() when the platform offers it and through
 * commit() otherwise.
 */
package com.welverex.auth.prefs;

import android.content.SharedPreferences;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

class EditorApplyCompat {
	// Looked up by reflection; falls back to commit() when apply() is not available
	private static final Method applyMethod = findApplyMethod();

	/**
	 * Runs once during static initialization; a missing method yields null.
	 */
	private static Method findApplyMethod() {
		try {
			return SharedPreferences.Editor.class.getMethod("apply");
		} catch (NoSuchMethodException ex){
		}
		return null;
	}

	/**
	 * Any reflection error falls through to commit(), so the edit is still written, synchronously.
	 */
	public static void apply(SharedPreferences.Editor editor) {
		try {
			if (applyMethod != null) {
				applyMethod.invoke(editor);
				return;
			}
		} catch (IllegalArgumentException e) {
		} catch (IllegalAccessException e) {
		} catch (InvocationTargetException e) {
		}
		editor.commit();
	}
}
