package unnamed;

import android.app.ActivityManager;
import android.content.Context;

/** What the app can learn about itself from the system. */
public class AppInfoUtils {
	/** Whether a service of this class name runs now. */
	public static boolean isServiceRunning(Context context, String className) {
		ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
		for (ActivityManager.RunningServiceInfo info : manager.getRunningServices(Integer.MAX_VALUE)) {
			if (info.service.getClassName().equals(className)) {
				return true;
			}
		}
		return false;
	}
}
