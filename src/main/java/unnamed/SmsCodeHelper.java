package unnamed;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The SMS code service of the register screen, on the app's server (AppConfig.serverUrl): it sends
 * a code to a phone ("smsCode", at most once a minute for a number) and checks the code typed
 * ("checkSmsCode"). A reply with code "0" is a success; the reply's msg, or the transport's
 * message, goes to the listener.
 */
public class SmsCodeHelper {
	/** Shortest time between two codes sent to the same number, as the send button's countdown. */
	public static final long THROTTLE_MILLIS = 60000;

	private static final Map<String, Long> lastSent = new HashMap<String, Long>();

	private static ResultListener checkListener;

	/** Where checkCode's check results go; the register screen sets it when it starts. */
	public static void setCheckListener(ResultListener listener) {
		checkListener = listener;
	}

	/**
	 * Asks the server to send a code to mobile, unless one was sent to it less than a minute ago:
	 * that request fails at once, and nothing is sent.
	 */
	public static void sendCode(Context context, String mobile, ResultListener listener) {
		long now = System.currentTimeMillis();
		synchronized (lastSent) {
			Long last = lastSent.get(mobile);
			if (last != null && now - last < THROTTLE_MILLIS) {
				listener.onFailure(1, "请" + (THROTTLE_MILLIS - (now - last)) / 1000 + "秒后再试");
				return;
			}
			lastSent.put(mobile, now);
		}
		post("smsCode", mobile, null, listener);
	}

	/**
	 * Checks the typed code of phone with the server. The password is not part of the check: the
	 * register request carries it with the code.
	 */
	public static void checkCode(Context context, String phone, String captcha, String password) {
		post("checkSmsCode", phone, captcha, checkListener);
	}

	private static void post(String path, String mobile, String captcha, ResultListener listener) {
		TreeMap<String, Object> params = new TreeMap<String, Object>();
		params.put("mobile", mobile);
		params.put("captcha", captcha);
		HttpCallback reply = new ReplyToListener(listener);
		new RequestSender(reply, AppConfig.serverUrl).sendAsync(path, params, new ReplyDispatcher(reply));
	}

	/** Turns the server's reply into the listener's onSuccess or onFailure; a null listener drops it. */
	static class ReplyToListener implements HttpCallback {
		private final ResultListener listener;

		ReplyToListener(ResultListener listener) {
			this.listener = listener;
		}

		@Override
		public void onSuccess(String responseInfo) {
			if (listener == null) {
				return;
			}
			try {
				JSONObject json = new JSONObject(responseInfo);
				if ("0".equals(json.getString("code"))) {
					listener.onSuccess(0, json.optString("msg"));
				} else {
					listener.onFailure(ParseUtils.parseInteger(json.optString("status")), json.optString("msg"));
				}
			} catch (JSONException e) {
				listener.onFailure(1, responseInfo);
			}
		}

		@Override
		public void onFailure(String errorInfo, String msg) {
			if (listener != null) {
				listener.onFailure(ParseUtils.parseInteger(errorInfo), msg);
			}
		}
	}
}
