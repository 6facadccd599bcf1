package com.welverex.auth.login.ui;

import android.os.Message;

import com.welverex.auth.sdk.callback.MessageListener;

/** On the main thread: fills the empty phone field with the number that PayLoginCallback posts. */
class LoginMessageHandler implements MessageListener {

	final MobileFragment fragment;

	LoginMessageHandler(MobileFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onMessage(Message msg) {
		String number = (String) msg.obj;
		if (fragment.mobileEdit != null && fragment.mobileEdit.length() == 0) {
			fragment.mobileEdit.setText(number);
			fragment.mobileEdit.setSelection(number.length());
		}
	}
}
