package com.welverex.auth.core.util.log;

import android.util.Log;

import com.welverex.auth.core.util.text.StringUtils;

/**
 * logcat辅助类
 * 
 * <h2>提供日志测试的工具类</h2>
 */
public class LogUtil {

	/**
	 * 打印异常信息
	 * 
	 * @param String tag Tag标识
	 * @param String msg 错误信息
	 * @param Exception e 异常
	 * @param Boolean flag true:打印;false:不打印
	 */
	public static void logException(String tag, String msg, Exception e, Boolean flag) {
		logExceptionDetail(tag, msg, e, flag);
	}

	/**
	 * 异常信息打印
	 * 
	 * @param String tag Tag标识
	 * @param String msg 错误信息
	 * @param Exception e 异常
	 * @param boolean flag true:打印;false:不打印
	 */
	private static void logExceptionDetail(String tag, String msg, Exception e, boolean flag) {
		if (flag && e != null) {
			Log.e(tag, "异常信息------" + tag + "----" + msg + "------------开始");
			e.printStackTrace();
			Log.e(tag, "异常信息------" + tag + "----" + msg + "------------结束");
		}
	}

	/**
	 * 打印错误日志
	 * 
	 * @param String tag Tag标识
	 * @param String str 错误信息
	 * @param Boolean flag true:打印;false:不打印
	 */
	public static void logError(String tag, String str, Boolean flag) {
		logErrorIf(tag, str, flag);
	}

	/**
	 * 错误信息打印
	 * 
	 * @param String tag Tag标识
	 * @param String str 错误信息
	 * @param boolean flag true:打印;false:不打印
	 */
	public static void logErrorIf(String tag, String str, boolean flag) {
		if (flag) {
			if (!StringUtils.isEmpty(str)) {
				Log.e(tag, str);
			}
		}
	}

	/**
	 * 打印info日志
	 * 
	 * @param String tag Tag标识
	 * @param String str 日志信息
	 * @param Boolean flag true:打印;false:不打印
	 */
	public static void logInfo(String tag, String str, Boolean flag) {
		logInfoIf(tag, str, flag);
	}

	/**
	 * info日志打印
	 * 
	 * @param String tag Tag标识
	 * @param String str 日志信息
	 * @param boolean flag true:打印;false:不打印
	 */
	private static void logInfoIf(String tag, String str, boolean flag) {
		if (flag) {
			if (!StringUtils.isEmpty(str)) {
				Log.i(tag, str);
			}
		}
	}
}
