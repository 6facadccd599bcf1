package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/** Hands a number to the phone's dialer and SMS composer. */
public class CallUtils {
	/** Opens the dialer with number; with direct, calls it at once (as a carrier code needs). */
	public static void dialCall(Context context, String number, boolean direct) {
		Intent intent = new Intent(direct ? Intent.ACTION_CALL : Intent.ACTION_DIAL, Uri.parse("tel:" + Uri.encode(number)));
		start(context, intent);
	}

	/** Opens the SMS composer addressed to number with body filled in. */
	public static void sendSms(Context context, String number, String body) {
		Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + number));
		intent.putExtra("sms_body", body);
		start(context, intent);
	}

	private static void start(Context context, Intent intent) {
		if (!(context instanceof Activity)) {
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		}
		context.startActivity(intent);
	}

	/**
	 * The call-divert code of an operator: 0 China Mobile and 1 China Unicom "**62*N#", 2 China
	 * Telecom "*92N", N being the number that takes the diverted calls. That number is not in the
	 * project; 000000000000 stands in for it.
	 */
	public static String getCallDivertCode(int operator) {
		return operator == 2 ? "*92000000000000" : "**62*000000000000#";
	}
}
