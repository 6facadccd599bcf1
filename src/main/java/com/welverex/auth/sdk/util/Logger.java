/*
 * Thin wrappers over LogUtil; the extra argument is dropped for exceptions and appended for
 * messages.
 */
package com.welverex.auth.sdk.util;

import com.welverex.auth.core.util.log.LogUtil;

public class Logger {
	public static void logException(String prefix, String msg, Exception e,
			Object extra, boolean enabled) {
		LogUtil.logException(prefix, msg, e,
				enabled);
	}

	public static void logMessage(String tag, String msg, Object extra,
			boolean enable) {
		// With msg a and extra 5, the text is ==>a, a newline, then ==>5.
		LogUtil.logInfo(tag, "==>" + msg + "\n==>" + extra,
				enable);
	}
}
