/*
 * Receives the result of the one-key login started from LoginCallback. Success hands the returned
 * string to OAuthActivity.OAuthSucc. Failure falls back to another fragment for the captcha-based
 * auth types and fails the OAuth flow otherwise.
 */
package com.welverex.auth.login;

import com.welverex.auth.api.OAuth;
import com.welverex.auth.api.activity.OAuthActivity;
import com.welverex.auth.core.AuthListener;
import com.welverex.auth.login.ui.MobileFragment.FragmentSwitchListener;

/**
 * SDK 一键登录接口回调
 */
class LoginFallbackCallback implements AuthListener {

	private final OAuthActivity activity;
	private final FragmentSwitchListener fragmentSwitchListener;
	final LoginCallback parent;

	LoginFallbackCallback(LoginCallback parent, OAuthActivity oauthActivity, FragmentSwitchListener fragmentSwitchListener) {
		this.parent = parent;
		this.activity = oauthActivity;
		this.fragmentSwitchListener = fragmentSwitchListener;
	}

	@Override
	public void onSuccess(int code, Object o) {
		activity.OAuthSucc((String) o);
	}

	@Override
	public void onError(int code, String msg) {
		// Only the two captcha types have a fallback screen. If the listener is null in those
		// modes, nothing is reported to the activity.
		if (OAuthActivity.oAuthType == OAuth.OAuthType.Mobile_Sms_Captcha || OAuthActivity.oAuthType == OAuth.OAuthType.Mobile_Captcha) {
			if (fragmentSwitchListener != null) {
				fragmentSwitchListener.onNewFragment();
			}
		} else {
			activity.OAuthFail();
		}
	}
}
