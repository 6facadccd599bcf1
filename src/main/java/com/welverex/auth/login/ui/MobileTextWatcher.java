/*
 * Watches the captcha screen's phone field, mirroring the text into fragment.mobile and toggling
 * the clear button.
 */
package com.welverex.auth.login.ui;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

class MobileTextWatcher implements TextWatcher {

	final CaptchaFragment fragment;

	MobileTextWatcher(CaptchaFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {

	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		String editableText = s.toString();
		// Every change is copied, partial numbers included. SendCaptchaListener therefore always
		// checks the current text, unlike MobileInputWatcher, which stores only 11-character
		// input.
		fragment.mobile = editableText;
		if (editableText.length() > 0) {
			fragment.clearButton.setVisibility(View.VISIBLE);
		} else {
			fragment.clearButton.setVisibility(View.GONE);
		}
	}

	@Override
	public void afterTextChanged(Editable s) {
	}
}
