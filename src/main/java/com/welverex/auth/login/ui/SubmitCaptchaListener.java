/*
 * Submits the entered number and captcha for verification when the commit button is pressed,
 * provided the terms box is ticked.
 */
package com.welverex.auth.login.ui;

import android.view.View;
import android.widget.Toast;

import com.welverex.auth.api.activity.OAuthActivity;
import com.welverex.auth.core.AuthManager;

class SubmitCaptchaListener implements View.OnClickListener {

	final CaptchaFragment fragment;

	SubmitCaptchaListener(CaptchaFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		try {
			if (OAuthActivity.boxId == 0) {
				Toast.makeText(fragment.activity, "请阅读服务条款，并勾选", Toast.LENGTH_SHORT).show();
				return;
			} else {
				// mobile and captcha are sent exactly as the fragment holds them, with no length
				// or empty check here. The result goes to SubmitCaptchaCallback.
				AuthManager.verifySmsCode(fragment.activity, fragment.mobile, fragment.captcha, new SubmitCaptchaCallback(this));
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

}
