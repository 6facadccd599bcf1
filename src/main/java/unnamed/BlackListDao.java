package unnamed;

import android.content.Context;

/**
 * The blacklist's ties outside the phone's database: its changes sent to the server, and the
 * login state kept beside it.
 */
public class BlackListDao {
	/** Tells the server that number was added (op 1) to or removed (op 0) from the user's blacklist. */
	public static void syncBlackList(Context context, String name, String number, String time, String flag, int op) {
		new HttpRequest().addToBlackList(context, UserPrefs.getCurrentUser(context), number, op, null);
	}

	/** Keeps how the user last logged in: 1 by password. */
	public static void saveLoginState(Context context, int state) {
		context.getSharedPreferences("AppConfig", Context.MODE_PRIVATE).edit().putInt("LoginState", state).commit();
	}
}
