/*
 * Reports the captcha verification result: success passes the JSON to OAuthSucc, and failure ends
 * the flow with OAuthFail.
 */
package com.welverex.auth.login.ui;

import android.widget.Toast;

import com.welverex.auth.core.AuthListener;

class SubmitCaptchaCallback implements AuthListener {

	final SubmitCaptchaListener listener;

	SubmitCaptchaCallback(SubmitCaptchaListener listener) {
		this.listener = listener;
	}

	@Override
	public void onSuccess(int code, Object o) {
		onVerifySuccess(code, (String)o);
	}

	public void onVerifySuccess(int code, String json) {
		Toast.makeText(listener.fragment.activity, "验证码验证成功", Toast.LENGTH_SHORT).show();
		// The toast is shown before success is reported to the activity.
		listener.fragment.activity.OAuthSucc(json);
	}

	@Override
	public void onError(int code, String json) {
		// There is no retry: one failed check ends the OAuth flow.
		Toast.makeText(listener.fragment.activity, "验证码验证失败", Toast.LENGTH_SHORT).show();
		listener.fragment.activity.OAuthFail();
	}

}
