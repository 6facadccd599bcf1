package com.welverex.auth.api;

import android.app.Activity;

import com.welverex.auth.api.activity.OAuthActivity;
import com.welverex.auth.core.AuthManager;

public class OAuth {
    /**
     * Only the first verify type is used. The activity is cast to OnAuthResultListener, so it must
     * implement it.
     */
    public static void Login(Activity activity, OAuth$OAuthType authType, OAuth$VerifyType... verifyTypes) {
    	OAuthActivity.startActivity(activity, authType, verifyTypes);
    }
	/**
	 * Defaults to Mobile_Sms, the one type whose error path falls back to LoginFlow.
	 */
	public static void OnekeyLogin(Activity activity) {
		OAuthActivity oAuthActivity = new OAuthActivity();
		oAuthActivity.OnekeyLogin(activity, OAuth$OAuthType.Mobile_Sms);
	}
	public static void OnekeyLogin(Activity activity, OAuth$OAuthType authType) {
		OAuthActivity oAuthActivity = new OAuthActivity();
		oAuthActivity.OnekeyLogin(activity, authType);
	}

	public void setMobileHeadHost_Mode(int mode) {
		AuthManager authManager = new AuthManager();
		authManager.setMobileEnvironment(mode);
	}
	
	public void setZzxSdkHeadHost_Mode(int mode) {
		AuthManager authManager = new AuthManager();
		authManager.setEnvironment(mode);
	}
}
