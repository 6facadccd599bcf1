package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

public class PrefsHelper {
	private static SharedPreferences preferences;

	/**
	 * 初始化SharedPreferences
	 * 
	 * @param appContext
	 */
	private static void initPreferences(Context appContext) {
		// Re-fetched on every call. The "AppConfig" file name and private mode must match
		// wherever these keys are read.
		preferences = appContext.getSharedPreferences("AppConfig", Context.MODE_PRIVATE);
	}
	
	public static void setVoiceEnabled(Context appContext, Boolean flag) {
		setBooleanPref(appContext, "IsVoice", flag);
	}

	public static void setBooleanPref(Context appContext, String key, Boolean flag) {
		initPreferences(appContext);

		SharedPreferences.Editor editor = preferences.edit();

		editor.putBoolean(key, flag);
		// commit writes synchronously and blocks the calling thread until the value is stored.
		editor.commit();
	}
	
	public static void setHeadsetEnabled(Context appContext, Boolean flag) {
		setBooleanPref(appContext, "IsHeadset", flag);
	}


	public static void setVibrateEnabled(Context appContext, Boolean flag) {
		setBooleanPref(appContext, "IsVibrate", flag);
	}

	/** A switch's saved value; false until one is written. */
	public static boolean getBooleanPref(Context appContext, String key) {
		initPreferences(appContext);
		return preferences.getBoolean(key, false);
	}
}
