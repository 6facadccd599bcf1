/*
 * Entry points for the phone-number login. Login launches OAuthActivity with a login type and
 * optional verify types. OnekeyLogin runs the one-key flow through an OAuthActivity instance
 * without launching it. The two nested enums map integer codes to constants, and valueOf(int)
 * falls back to a default for unknown codes.
 */
package com.welverex.auth.api;

import android.app.Activity;

import com.welverex.auth.api.activity.OAuthActivity;
import com.welverex.auth.core.AuthManager;

public class OAuth {
    /**
     * The activity must implement OnAuthResultListener. Only the first verify type is kept, and
     * passing none leaves the previous static value in place.
     */
    public static void Login(Activity activity, OAuthType authType, VerifyType... verifyTypes) {
    	OAuthActivity.startActivity(activity, authType, verifyTypes);
    }
	/**
	 * Defaults to Mobile_Sms, the one type whose one-key error falls back to LoginFlow in
	 * AuthCallback.
	 */
	public static void OnekeyLogin(Activity activity) {
		OAuthActivity oAuthActivity = new OAuthActivity();
		oAuthActivity.OnekeyLogin(activity, OAuthType.Mobile_Sms);
	}
	public static void OnekeyLogin(Activity activity, OAuthType authType) {
		OAuthActivity oAuthActivity = new OAuthActivity();
		oAuthActivity.OnekeyLogin(activity, authType);
	}

	/**
	 * Each call builds a fresh AuthManager and hands it the mode.
	 */
	public void setMobileHeadHost_Mode(int mode) {
		AuthManager authManager = new AuthManager();
		authManager.setMobileEnvironment(mode);
	}
	
	public void setZzxSdkHeadHost_Mode(int mode) {
		AuthManager authManager = new AuthManager();
		authManager.setEnvironment(mode);
	}

	public static enum OAuthType {
	
		Mobile_Sms_Captcha(0)  ,
		Mobile_Sms(1),
		Mobile_Captcha(2),
		Mobile(3);
	

		private int value = 0;
		private OAuthType(int value) {
			this.value = value;
		}

		/**
		 * Overloads the generated valueOf(String). Any unknown code, for example 9, gives
		 * Mobile_Sms_Captcha.
		 */
		public static OAuthType valueOf(int value) {
			switch (value) {
			case 0:
				return Mobile_Sms_Captcha;
			case 1:
				return Mobile_Sms;
			case 2:
				return Mobile_Captcha;
			case 3:
				return Mobile;
			default:
				return Mobile_Sms_Captcha;
			}
		}

		public int value() {
			return this.value;
		}
	}

	public static enum VerifyType {
	
		DEFAULT(1)  ,
		CMCC(2),
		CUCC(3),
		CTC(4),
		CMCC_CUCC(5),
		CMCC_CTC(6),
		CUCC_CTC(7);
	

		private int value = 1;
		private VerifyType(int value) {
			this.value = value;
		}

		/**
		 * Codes start at 1, so 0 or any unknown code gives DEFAULT.
		 */
		public static VerifyType valueOf(int value) {
			switch (value) {
			case 1:
				return DEFAULT;
			case 2:
				return CMCC;
			case 3:
				return CUCC;
			case 4:
				return CTC;
			case 5:
				return CMCC_CUCC;
			case 6:
				return CMCC_CTC;
			case 7:
				return CUCC_CTC;
			default:
				return DEFAULT;
			}
		}

		public int value() {
			return this.value;
		}
	}
}
