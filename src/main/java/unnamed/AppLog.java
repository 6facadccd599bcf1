/*
 * Wraps android.util.Log: debugLog, errorLog and exceptionLog write only while debugEnabled is
 * true and there is a message or exception, and errorLogAlways writes every time.
 */
package unnamed;

import android.util.Log;

public class AppLog {
    /**
     * Boxed flag shared by all callers and read on each gated call; it starts false.
     */
    public static Boolean debugEnabled = false;

    public AppLog() {
    }

    public static void debugLog(String key, String msg) {
        if (debugEnabled && !ToolsUtils.isNullOrEmpty(msg)) {
            Log.d(key, msg);
        }

    }

    public static void exceptionLog(String key, String method, Exception ex) {
        if (debugEnabled && ex != null) {
            Log.e(key, "异常信息------" + key + "----" + method + "------------\ufffd?\ufffd\ufffd");
            ex.printStackTrace();
            Log.e(key, "异常信息------" + key + "----" + method + "------------结束");
        }

    }

    public static void errorLogAlways(String key, String msg) {
        Log.e(key, msg);
    }

    public static void errorLog(String key, String msg) {
        if (debugEnabled && !ToolsUtils.isNullOrEmpty(msg)) {
            Log.e(key, msg);
        }

    }
}
