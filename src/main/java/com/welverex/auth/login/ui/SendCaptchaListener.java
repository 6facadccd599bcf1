/*
 * Sends an SMS captcha when the button is pressed, after checking the number's length and, if a
 * verify type is set, its operator.
 */
package com.welverex.auth.login.ui;

import android.view.View;
import android.widget.Toast;

import com.welverex.auth.api.OAuth;
import com.welverex.auth.api.activity.OAuthActivity;
import com.welverex.auth.base.util.operator.OperatorUtils;
import com.welverex.auth.core.AuthManager;

class SendCaptchaListener implements View.OnClickListener {

	final CaptchaFragment fragment;

	SendCaptchaListener(CaptchaFragment fragment) {
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		try {
			// A null number, as before any input, is rejected along with any length other than 11.
			if (fragment.mobile == null || fragment.mobile.length() != 11) {
				Toast.makeText(fragment.activity, "手机号为11位", Toast.LENGTH_SHORT).show();
				return;
			} else {
				// A null verifyType allows every operator.
				if (OAuthActivity.verifyType != null) {
					int operator = OperatorUtils.getOperatorType(fragment.mobile);
					// Judging by the toasts, operator code 1 is the CUCC carrier, 2 is CMCC and 3
					// is CTC. Single-carrier types need an exact match, while two-carrier types
					// reject only the third code. So CMCC_CUCC rejects only 3, and an unrecognised
					// code such as 0 passes.
					if (OAuthActivity.verifyType == OAuth.VerifyType.CUCC) {
						if (operator != 1) {
							Toast.makeText(fragment.activity, "仅限－联通用户－进行验证码验证" ,Toast.LENGTH_SHORT).show();
							return;
						}
					} else if (OAuthActivity.verifyType == OAuth.VerifyType.CMCC) {
						if (operator != 2) {
							Toast.makeText(fragment.activity, "仅限－移动用户－进行验证码验证" ,Toast.LENGTH_SHORT).show();
							return;
						}
					} else if  (OAuthActivity.verifyType == OAuth.VerifyType.CTC) {
						if (operator != 3) {
							Toast.makeText(fragment.activity, "仅限－电信用户－进行验证码验证" ,Toast.LENGTH_SHORT).show();
							return;
						}
					} else if  (OAuthActivity.verifyType == OAuth.VerifyType.CMCC_CUCC) {
						if (operator == 3) {
							Toast.makeText(fragment.activity, "仅限－移动/联通用户－进行验证码验证" ,Toast.LENGTH_SHORT).show();
							return;
						}
					} else if  (OAuthActivity.verifyType == OAuth.VerifyType.CMCC_CTC) {
						if (operator == 1) {
							Toast.makeText(fragment.activity, "仅限－移动/电信用户－进行验证码验证" ,Toast.LENGTH_SHORT).show();
							return;
						}
					} else if  (OAuthActivity.verifyType == OAuth.VerifyType.CUCC_CTC) {
						if (operator == 2) {
							Toast.makeText(fragment.activity, "仅限－联通／电信用户－进行验证码验证" ,Toast.LENGTH_SHORT).show();
							return;
						}
					}
				}
				// The countdown starts before the request completes and is not stopped when
				// sending fails.
				fragment.countdown.start();
				AuthManager.sendSmsCodeThrottled(fragment.activity, fragment.mobile, new SendCaptchaCallback(this));
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

}
