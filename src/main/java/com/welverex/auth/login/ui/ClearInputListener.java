/*
 * Handles clicks on the captcha screen's clear button by emptying the phone field and hiding the
 * button.
 */
package com.welverex.auth.login.ui;

import android.view.View;

class ClearInputListener implements View.OnClickListener {

	final CaptchaFragment fragment;

	ClearInputListener(CaptchaFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		// Emptying the field also fires MobileTextWatcher, which sets fragment.mobile to "" and
		// hides the button as well.
		if (fragment.mobileEdit != null) {
			fragment.mobileEdit.setText("");
			fragment.clearButton.setVisibility(View.GONE);
		}
	}
}
