package com.welverex.auth.login.ui;

import android.text.Editable;
import android.text.TextWatcher;

/** Keeps CaptchaFragment.captcha, which SubmitCaptchaListener sends, equal to the code field. */
class CaptchaTextWatcher implements TextWatcher {

	final CaptchaFragment fragment;

	CaptchaTextWatcher(CaptchaFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		fragment.captcha = s.toString();
	}

	@Override
	public void afterTextChanged(Editable s) {
	}
}
