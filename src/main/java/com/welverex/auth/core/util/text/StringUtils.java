package com.welverex.auth.core.util.text;

public class StringUtils {

	/** True for null and for the empty text. */
	public static boolean isEmpty(String str) {
		return str == null || str.length() == 0;
	}

	public static boolean isNotEmpty(String str) {
		return !isEmpty(str);
	}
}
