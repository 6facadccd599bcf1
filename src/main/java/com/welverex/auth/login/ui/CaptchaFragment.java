/*
 * Shows the phone-number plus SMS-captcha screen. onCreateView builds the view through
 * AuthLoginView. onViewCreated then finds the views by tag, pre-fills the number from
 * OAuthActivity.mobile, and attaches listeners. Those listeners read and write this fragment's
 * package-private fields (mobile, captcha, views, countdown). Sending a code starts a 60-second
 * countdown that keeps the resend button disabled, and submission is wired to the activity's
 * shared commit button.
 */
package com.welverex.auth.login.ui;

import android.os.Bundle;
import android.os.CountDownTimer;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import com.welverex.auth.api.OAuth;
import com.welverex.auth.api.activity.OAuthActivity;
import com.welverex.auth.core.AuthManager;
import com.welverex.auth.dialog.AuthLoginView;

public class CaptchaFragment extends Fragment  {

	OAuthActivity activity;
	private View view;

	String mobile;
	String captcha;
	EditText mobileEdit;
	View clearButton;
	CaptchaCountdown countdown;
	Button captchaButton;
	private EditText captchaEdit;

	private void bindViews() {
		activity.showNoLocalLogin(false);
		mobileEdit = (EditText) view.findViewWithTag("captcha_mobile");
		captchaEdit = (EditText) view.findViewWithTag("captcha_content");
		captchaButton = (Button) view.findViewWithTag("captcha_get");
		clearButton = view.findViewWithTag("captcha_delt");
	}


	private void initMobile() {
		// 60 000 ms total with 1 000 ms ticks.
		countdown = new CaptchaCountdown(this, 60 * 1000, 1000);
		mobile = OAuthActivity.mobile;
		if (mobile != null) {
			mobileEdit.setText(mobile);
			// Puts the cursor after the pre-filled number.
			mobileEdit.setSelection(mobile.length());
		}
	}


	private void bindListeners() {
		if (OAuthActivity.oAuthType == OAuth.OAuthType.Mobile_Sms_Captcha) {
			// The commit button is relabelled only in Mobile_Sms_Captcha mode; other modes keep
			// the activity's label.
			activity.setCommitBtnTitle("认证");
		}
		initCaptchaInput();
		captchaEdit.addTextChangedListener(new CaptchaTextWatcher(this));
		mobileEdit.addTextChangedListener(new MobileTextWatcher(this));
		clearButton.setOnClickListener(new ClearInputListener(this));
		captchaButton.setOnClickListener(new SendCaptchaListener(this));
		activity.onCommitBtnClick(new SubmitCaptchaListener(this));
	}

	private void initCaptchaInput() {
		try {
			// Hooks SMS auto-fill into the captcha field. Failures are printed and ignored, so
			// manual entry still works.
			AuthManager.bindSmsAutoFill(activity, true, false, captchaEdit, null, null);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		activity = (OAuthActivity) getActivity();
		AuthLoginView authLoginView = new AuthLoginView(activity);
		view = authLoginView.createCaptchaInput();
		return view;
	}


	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// bindViews must run first because initMobile and bindListeners use the views it assigns.
		// initMobile also creates countdown before SendCaptchaListener can start it.
		bindViews();
		initMobile();
		bindListeners();
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// countdown is created in onViewCreated, so this assumes that method ran for this view.
		countdown.cancel();
	}

	class CaptchaCountdown extends CountDownTimer {

		final CaptchaFragment fragment;

		public CaptchaCountdown(CaptchaFragment fragment, long millisInFuture, long countDownInterval) {
			super(millisInFuture, countDownInterval);
			this.fragment = fragment;
		}

		@Override
		public void onFinish() {
			fragment.captchaButton.setText("重新获取");
			// Re-enables the button once the 60 seconds have run out.
			fragment.captchaButton.setClickable(true);
		}

		@Override
		public void onTick(long millisUntilFinished) {
			fragment.captchaButton.setClickable(false);
			// Shows whole seconds left, truncated: 59 999 ms displays as 59.
			fragment.captchaButton.setText("重新获取" + millisUntilFinished / 1000);
		}
	}
}
