/*
 * Reports the outcome of a captcha send request with a toast.
 */
package com.welverex.auth.login.ui;

import android.widget.Toast;

import com.welverex.auth.core.AuthListener;

class SendCaptchaCallback implements AuthListener {

	final SendCaptchaListener listener;

	SendCaptchaCallback(SendCaptchaListener listener) {
		this.listener = listener;
	}

	@Override
	public void onSuccess(int code, Object o) {
		onCodeSent(code, (String)o);
	}

	/**
	 * The response JSON and code are not used; only a confirmation toast appears.
	 */
	public void onCodeSent(int code, String json) {
		Toast.makeText(listener.fragment.activity, "验证码已下发", Toast.LENGTH_SHORT).show();
	}

	@Override
	public void onError(int code, String json) {
		Toast.makeText(listener.fragment.activity, "验证码下发失败", Toast.LENGTH_SHORT).show();
	}

}
