package com.welverex.auth.login.ui;

import android.os.Message;

import com.welverex.auth.api.activity.OAuthActivity;
import com.welverex.auth.core.AuthListener;

/**
 * AuthManager.loginPay's answer: the number the gateway knows for this SIM goes to the phone field.
 * Either way it is one of the two results that close the loading dialog, as in LogoCallback.
 */
class PayLoginCallback implements AuthListener {

	final MobileFragment fragment;

	PayLoginCallback(MobileFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onSuccess(int code, Object number) {
		Message msg = new Message();
		msg.obj = number;
		fragment.numberHandler.sendMessage(msg);
		countResult("1");
	}

	@Override
	public void onError(int code, String msg) {
		countResult("0");
	}

	private void countResult(String result) {
		OAuthActivity.dialogCanHide += result;
		if (OAuthActivity.dialogCanHide.length() == 2) {
			fragment.activity.hideLoadDialog();
		}
	}
}
