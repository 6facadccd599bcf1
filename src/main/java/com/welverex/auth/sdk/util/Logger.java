package com.welverex.auth.sdk.util;

public class Logger {
	/**
	 * extra is not passed on.
	 */
	public static void logException(String prefix, String msg, Exception e,
			Object extra, boolean enabled) {
		com.welverex.auth.core.util.log.LogUtil.logException(prefix, msg, e,
				Boolean.valueOf(enabled));
	}

	public static void logMessage(String tag, String msg, Object extra,
			boolean enable) {
		// Output is ==>msg, a newline, then ==>extra.
		com.welverex.auth.core.util.log.LogUtil.logInfo(tag, "==>" + msg + "\n==>" + extra,
				Boolean.valueOf(enable));
	}
}
