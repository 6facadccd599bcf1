package com.welverex.auth.login.ui;

import android.view.View;
import android.widget.Toast;

import com.welverex.auth.api.activity.OAuthActivity;

/** "非本机登录": with the terms ticked, opens the captcha fragment for another phone's number. */
class PhoneInputClickListener implements View.OnClickListener {

	final MobileFragment fragment;

	PhoneInputClickListener(MobileFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		if (OAuthActivity.boxId == 0) {
			Toast.makeText(fragment.activity, "请阅读服务条款，并勾选", Toast.LENGTH_SHORT).show();
		} else if (fragment.fragmentSwitchListener != null) {
			fragment.fragmentSwitchListener.onNewFragment();
		}
	}
}
