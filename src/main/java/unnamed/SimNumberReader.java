package unnamed;

import android.content.Context;
import android.telephony.TelephonyManager;

/**
 * Reads the phone number of the SIM, which the login and register screens pre-fill.
 */
public class SimNumberReader {

	/**
	 * Answers onSuccess(0, String[]{number}) with the SIM's own number, without a leading +86, or
	 * onFailure(1, null) when the SIM does not tell it or the app may not read it.
	 */
	public static void readNumber(Context context, ResponseListener listener) {
		String number = null;
		try {
			TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
			number = tm.getLine1Number();
		} catch (SecurityException e) {
			number = null;
		}
		if (ParseUtils.isEmpty(number)) {
			listener.onFailure(1, null);
		} else {
			listener.onSuccess(0, new String[] { number.startsWith("+86") ? number.substring(3) : number });
		}
	}
}
