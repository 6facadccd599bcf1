package com.welverex.auth.core;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.provider.Telephony;
import android.telephony.SmsMessage;
import android.view.View;
import android.widget.EditText;

import com.welverex.auth.base.constant.EncryptionType;
import com.welverex.auth.config.AuthConfig;
import com.welverex.auth.crypto.AesCipher;
import com.welverex.auth.net.NetUtil;
import com.welverex.auth.sdk.config.Environment;
import com.welverex.auth.sdk.request.SecureRequestSender;
import com.welverex.auth.sdk.request.UnikeyRequestSender;
import com.welverex.auth.sdk.util.app.AppInfo;
import com.welverex.auth.telephony.DeviceInfo;

import java.util.List;
import java.util.TreeMap;

/**
 * The SDK's calls to the sign-in service. The mobile gateway (AuthConfig.mobileProductType) knows
 * which number a SIM has once that SIM has sent it an upstream SMS; the OAuth service
 * (AuthConfig.productType) sends and checks SMS codes. Every call goes out on its own request
 * thread and the listener is called on that thread; a token comes back as the AES hex of
 * "token;package key" that OAuthActivity.OAuthSucc reads.
 */
public class AuthManager {

	public void setMobileEnvironment(int mode) {
		Environment environment = Environment.find(true, mode);
		if (environment != null) {
			AuthConfig.setMobileProductType(environment);
		}
	}

	public void setEnvironment(int mode) {
		Environment environment = Environment.find(false, mode);
		if (environment != null) {
			AuthConfig.setProductType(environment);
		}
	}

	/** Status 100 with the numbers that upstream SMS go to, as JSON keyed "0" (any carrier) to "3". */
	public static void autoLogin(Context context, AuthListener listener) {
		gateway(context, "autoLogin", deviceParams(context), listener);
	}

	/** The token of the number that this SIM's upstream SMS came from. */
	public static void oneKeyLogin(Context context, AuthListener listener) {
		gateway(context, "oneKeyLogin", deviceParams(context), listener);
	}

	public void oneKeyLoginFlow(Context context, AuthListener<String> listener) {
		oneKeyLogin(context, listener);
	}

	/** The number that the gateway knows for this SIM, to fill in the phone field. */
	public static void loginPay(Activity activity, AuthListener listener) {
		gateway(activity, "loginPay", deviceParams(activity), listener);
	}

	/** Type 1 asks for the token of mobile if it is this SIM's number; type 2 sends a code to it. */
	public static void sendSmsCode(Activity activity, String mobile, int type, AuthListener listener) {
		TreeMap params = deviceParams(activity);
		params.put("mobile", mobile);
		params.put("type", String.valueOf(type));
		oauth(activity, "sendSmsCode", params, listener);
	}

	/** Sends a code to mobile; the service sends one number at most one code a minute. */
	public static void sendSmsCodeThrottled(Activity activity, String mobile, AuthListener listener) {
		sendSmsCode(activity, mobile, 2, listener);
	}

	/** The token of mobile when captcha is the code last sent to it. */
	public static void verifySmsCode(Activity activity, String mobile, String captcha, AuthListener listener) {
		TreeMap params = deviceParams(activity);
		params.put("mobile", mobile);
		params.put("captcha", captcha);
		oauth(activity, "verifySmsCode", params, listener);
	}

	/**
	 * While the activity lives, an incoming SMS (from sender, or from anyone when sender is null)
	 * that holds a code puts the code into codeEdit, then clicks submitView when autoSubmit.
	 */
	public static void bindSmsAutoFill(Activity activity, boolean enable, boolean autoSubmit, EditText codeEdit,
			View submitView, String sender) {
		if (enable) {
			activity.registerReceiver(new SmsCodeReceiver(autoSubmit, codeEdit, submitView, sender),
					new IntentFilter(Telephony.Sms.Intents.SMS_RECEIVED_ACTION));
		}
	}

	/** The app id, and the first IMSI encrypted as in the upstream SMS. */
	static TreeMap deviceParams(Context context) {
		TreeMap params = new TreeMap();
		params.put("appId", AppInfo.getAppId(context));
		List imsis = DeviceInfo.getImsi(context);
		if (imsis != null && imsis.size() > 0) {
			params.put("imsi", AesCipher.encrypt((String) imsis.get(0), EncryptionType.AES.getValue()));
		}
		return params;
	}

	private static void gateway(Context context, String method, TreeMap params, AuthListener listener) {
		new UnikeyRequestSender(context, null, listener).send(AuthConfig.mobileProductType.getHost(), method, params,
				AuthConfig.retryLimit, true, null);
	}

	private static void oauth(Context context, String method, TreeMap params, AuthListener listener) {
		new SecureRequestSender(context, null, listener).send(AuthConfig.productType.getHost(), method, params,
				AuthConfig.retryLimit, true);
	}

	static class SmsCodeReceiver extends BroadcastReceiver {
		private final boolean autoSubmit;
		private final EditText codeEdit;
		private final View submitView;
		private final String sender;

		SmsCodeReceiver(boolean autoSubmit, EditText codeEdit, View submitView, String sender) {
			this.autoSubmit = autoSubmit;
			this.codeEdit = codeEdit;
			this.submitView = submitView;
			this.sender = sender;
		}

		@Override
		public void onReceive(Context context, Intent intent) {
			for (SmsMessage sms : Telephony.Sms.Intents.getMessagesFromIntent(intent)) {
				String code = NetUtil.extractCode(String.valueOf(sms.getMessageBody()));
				if (code != null && (sender == null || sender.equals(sms.getOriginatingAddress()))) {
					codeEdit.setText(code);
					if (autoSubmit && submitView != null) {
						submitView.performClick();
					}
				}
			}
		}
	}
}
