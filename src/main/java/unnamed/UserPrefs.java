package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The signed-in user and what the user panel caches for that user, in the "AppConfig" preferences
 * file that PrefsHelper also writes. setCurrentUser(context, null) signs the user out.
 */
public class UserPrefs {

	private static SharedPreferences preferences(Context context) {
		return context.getSharedPreferences("AppConfig", Context.MODE_PRIVATE);
	}

	public static String getCurrentUser(Context context) {
		return preferences(context).getString("CurrentUser", "");
	}

	public static void setCurrentUser(Context context, String user) {
		preferences(context).edit().putString("CurrentUser", user).commit();
	}

	/**
	 * The cached profile text that the user panel replays.
	 */
	public static String getMsgObj(Context context) {
		return preferences(context).getString("MsgObj", "");
	}

	public static void setMsgObj(Context context, String msgObj) {
		preferences(context).edit().putString("MsgObj", msgObj).commit();
	}

	/**
	 * The message code that goes with the cached profile; -1 when none is cached.
	 */
	public static int getMsgWhat(Context context) {
		return preferences(context).getInt("MsgWhat", -1);
	}

	public static void setMsgWhat(Context context, int what) {
		preferences(context).edit().putInt("MsgWhat", what).commit();
	}

	public static boolean isCallDivertEnabled(Context context) {
		return preferences(context).getBoolean("IsCallDivert", false);
	}

	public static void setCallDivertEnabled(Context context, boolean enabled) {
		preferences(context).edit().putBoolean("IsCallDivert", enabled).commit();
	}
}
