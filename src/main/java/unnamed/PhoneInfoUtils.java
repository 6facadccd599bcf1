package unnamed;

import android.content.Context;
import android.telephony.TelephonyManager;

/** What the SIM tells about the phone's operator. */
public class PhoneInfoUtils {
	/** The SIM operator's network code: the digits after the three of the country code, or null without a SIM. */
	public static String getMnc(Context context) {
		TelephonyManager manager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
		String operator = manager.getSimOperator();
		return operator == null || operator.length() < 4 ? null : operator.substring(3);
	}
}
