package unnamed;

import android.content.Context;

/**
 * Small checks and conversions shared by the screens.
 */
public class ToolsUtils {

	/**
	 * True for null, blank and "null" text, as ParseUtils.isEmpty.
	 */
	public static boolean isNullOrEmpty(String s) {
		return ParseUtils.isEmpty(s);
	}

	/**
	 * An 11-digit mainland mobile number: 1, then 3 to 9, then nine digits.
	 */
	public static boolean isPhoneNumber(String s) {
		return s != null && s.matches("1[3-9]\\d{9}");
	}

	public static int dpToPx(Context context, float dp) {
		return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
	}

	public static String encodeBase64(byte[] data) {
		return Base64Utils.encode(data);
	}
}
