package unnamed;

import android.content.Context;
import android.os.Vibrator;

public final class VibrateUtils {
	/** 获取当前方法名 */
	public static String getCurrentMethodName() {
		final StackTraceElement[] ste = new Exception().getStackTrace();
		return ste[1].getMethodName();
	}

	/**
	 * 等待100毫秒后振动400毫秒，并从下标1起重复该模式，1秒后由线程停止振动
	 */
	public static void vibrate(Context context) {
		Vibrator vibrator = (Vibrator) context
				.getSystemService(Context.VIBRATOR_SERVICE);
		long[] pattern = { 100, 400, 100, 400 };
		vibrator.vibrate(pattern, 1);
		new VibrateThread(vibrator).start();
	}
}
