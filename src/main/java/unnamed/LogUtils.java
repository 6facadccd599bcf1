package unnamed;

import android.util.Log;

/**
 * Log打印工具类 <br>
 */
public class LogUtils {

	public static void info(String tag, String value) {
		printInfo(tag, value, true);
	}

	public static void infoIf(String tag, String value, Boolean isDebug) {
		printInfo(tag, value, isDebug);
	}
	
	private static void printInfo(String tag, String value, boolean isDebug) {
		if (isDebug && !ParseUtils.isEmpty(value)) {
			Log.i(tag, value);
		}
	}

	public static void error(String tag, String value) {
		printInfo(tag, value, true);
	}
	
	public static void errorIf(String tag, String value, Boolean isDebug) {
		if (isDebug && !ParseUtils.isEmpty(value)) {
			Log.e(tag, value);
		}
	}

	public static void exception(String tag, String methodName, Exception e, Boolean isDebug) {
		if (isDebug) {
			Log.e(tag, "异常信息------" + tag + "----" + methodName + "------------开始");
			e.printStackTrace();
			Log.e(tag, "异常信息------" + tag + "----" + methodName + "------------结束");
		}
	}
}
