package com.obmedex.miscall.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.provider.Settings;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.obmedex.common.utils.IdUtils;

import unnamed.ActivityAnimator;
import unnamed.AppConfig;
import unnamed.ClearTextClickListener;
import unnamed.DefaultDialogFragment;
import unnamed.HttpRequest;
import unnamed.SimNumberReader;
import unnamed.SmsCodeHelper;
import unnamed.RegisterBackClick;
import unnamed.RegisterCaptchaWatcher;
import unnamed.RegisterConfirmClick;
import unnamed.RegisterDismissClick;
import unnamed.RegisterFocusListener;
import unnamed.RegisterInputWatcher;
import unnamed.RegisterPasswordWatcher;
import unnamed.RegisterPhoneWatcher;
import unnamed.RegisterNumberCallback;
import unnamed.RegisterSendCodeClick;
import unnamed.RegisterSmsCallback;
import unnamed.RegisterSubmitClick;
import unnamed.RegisterTermsClick;
import unnamed.SmsCountDownTimer;
import unnamed.ToolsUtils;

/**
 * Registers a new user (extra isRegister true) or resets a password (false) with an SMS code.
 * It closes with result 2004, carrying registerPresent (the gift days) after a registration.
 */
public class RegisterActivity extends BaseFragmentActivity {
	private Context context;
	private boolean register;
	private boolean submitting;
	private HttpRequest requestTask;
	private CountDownTimer countDownTimer;
	private String registerPresent;

	private EditText mobileEdit;
	private EditText captchaEdit;
	private EditText passwordEdit;
	private ImageView phoneIcon;
	private ImageView captchaIcon;
	private ImageView passwordIcon;
	private ImageView phoneClearButton;
	private Button sendCodeButton;
	private Button commitButton;
	private CheckBox serviceCheckBox;
	private TextView serviceText;

	private String phone;
	private String mobile;
	private String captcha;
	private String password;
	private String verifyCode;

	public static Context getContext(RegisterActivity activity) {
		return activity.context;
	}

	public static boolean isRegister(RegisterActivity activity) {
		return activity.register;
	}

	/** True once the typed code was accepted, so the same code is not checked again. */
	public static boolean isSubmitting(RegisterActivity activity) {
		return activity.submitting;
	}

	public static HttpRequest getRequestTask(RegisterActivity activity) {
		return activity.requestTask;
	}

	public static CountDownTimer getCountDownTimer(RegisterActivity activity) {
		return activity.countDownTimer;
	}

	public static void setRegisterPresent(RegisterActivity activity, String registerPresent) {
		activity.registerPresent = registerPresent;
	}

	/** The phone field; getMobileEdit is the same field. */
	public static EditText getPhoneEdit(RegisterActivity activity) {
		return activity.mobileEdit;
	}

	public static EditText getMobileEdit(RegisterActivity activity) {
		return activity.mobileEdit;
	}

	public static EditText getCaptchaEdit(RegisterActivity activity) {
		return activity.captchaEdit;
	}

	public static EditText getPasswordEdit(RegisterActivity activity) {
		return activity.passwordEdit;
	}

	public static ImageView getPhoneIcon(RegisterActivity activity) {
		return activity.phoneIcon;
	}

	public static ImageView getCaptchaIcon(RegisterActivity activity) {
		return activity.captchaIcon;
	}

	public static ImageView getPasswordIcon(RegisterActivity activity) {
		return activity.passwordIcon;
	}

	public static View getPhoneClearButton(RegisterActivity activity) {
		return activity.phoneClearButton;
	}

	public static Button getSendCodeButton(RegisterActivity activity) {
		return activity.sendCodeButton;
	}

	public static Button getCommitButton(RegisterActivity activity) {
		return activity.commitButton;
	}

	public static String getPhone(RegisterActivity activity) {
		return activity.phone;
	}

	public static void setPhone(RegisterActivity activity, String phone) {
		activity.phone = phone;
	}

	public static String getMobile(RegisterActivity activity) {
		return activity.mobile;
	}

	public static void setMobile(RegisterActivity activity, String mobile) {
		activity.mobile = mobile;
	}

	public static String getCaptcha(RegisterActivity activity) {
		return activity.captcha;
	}

	public static void setCaptcha(RegisterActivity activity, String captcha) {
		activity.captcha = captcha;
	}

	public static String getPassword(RegisterActivity activity) {
		return activity.password;
	}

	public static void setPassword(RegisterActivity activity, String password) {
		activity.password = password;
	}

	public static String getVerifyCode(RegisterActivity activity) {
		return activity.verifyCode;
	}

	public static void setVerifyCode(RegisterActivity activity, String verifyCode) {
		activity.verifyCode = verifyCode;
	}

	/** Checks the form before it is sent, with a toast for the first field that is wrong. */
	public static boolean isFormValid(RegisterActivity activity) {
		String message = null;
		if (!ToolsUtils.isPhoneNumber(activity.mobileEdit.getText().toString())) {
			message = "请输入正确的手机号";
		} else if (activity.captchaEdit.getText().length() != AppConfig.CODE_LENGTH) {
			message = "请输入" + AppConfig.CODE_LENGTH + "位验证码";
		} else if (ToolsUtils.isNullOrEmpty(activity.passwordEdit.getText().toString())) {
			message = "请输入密码";
		}
		if (message != null) {
			Toast.makeText(activity.context, message, Toast.LENGTH_SHORT).show();
		}
		return message == null;
	}

	@Override
	protected void initData() {
		register = getIntent().getBooleanExtra("isRegister", true);
	}

	@Override
	protected void initViews(Context context) {
		this.context = context;
		View contentView = LayoutInflater.from(context).inflate(
				IdUtils.getIdByName(context, "layout", "activity_register"), null);
		setContentView(contentView);
		bindTopBar(context, contentView);

		mobileEdit = (EditText) findView("et_register_mobile");
		captchaEdit = (EditText) findView("et_register_captcha");
		passwordEdit = (EditText) findView("et_register_password");
		phoneIcon = (ImageView) findView("iv_register_phone");
		captchaIcon = (ImageView) findView("iv_register_lock");
		passwordIcon = (ImageView) findView("iv_register_lock1");
		phoneClearButton = (ImageView) findView("iv_register_delt");
		sendCodeButton = (Button) findView("btn_register_captcha");
		commitButton = (Button) findView("btn_register_commit");
		serviceCheckBox = (CheckBox) findView("cb_register_service");
		serviceText = (TextView) findView("tv_register_service");
		countDownTimer = new SmsCountDownTimer(this, SmsCodeHelper.THROTTLE_MILLIS, 1000);
	}

	private View findView(String name) {
		return findViewById(IdUtils.getIdByName(context, "id", name));
	}

	@Override
	protected void loadData() {
		requestTask = new HttpRequest();
		SmsCodeHelper.setCheckListener(new RegisterSmsCallback(this));
	}

	@Override
	protected void initListeners() {
		topTitle.setVisibility(View.GONE);
		functionText.setVisibility(View.GONE);
		functionIcon.setVisibility(View.GONE);
		publicTitle.setVisibility(View.VISIBLE);
		publicTitle.setText(register ? "注册" : "重置密码");
		backButton.setOnClickListener(new RegisterBackClick(this));

		mobileEdit.addTextChangedListener(new RegisterPhoneWatcher(this));
		captchaEdit.addTextChangedListener(new RegisterCaptchaWatcher(this));
		passwordEdit.addTextChangedListener(new RegisterPasswordWatcher(this));
		mobileEdit.setOnFocusChangeListener(new RegisterFocusListener(this));
		captchaEdit.setOnFocusChangeListener(new RegisterFocusListener(this));
		passwordEdit.setOnFocusChangeListener(new RegisterFocusListener(this));
		phoneClearButton.setOnClickListener(new ClearTextClickListener(this));
		sendCodeButton.setOnClickListener(new RegisterSendCodeClick(this));
		serviceCheckBox.setOnCheckedChangeListener(new RegisterInputWatcher(this));
		serviceText.setOnClickListener(new RegisterTermsClick(this));
		commitButton.setOnClickListener(new RegisterSubmitClick(this));
		// Usable only once the terms are accepted and every field is filled (RegisterInputWatcher).
		refreshInputState();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The SIM's number comes back as message 100, so it is asked for once the handler exists.
		SimNumberReader.readNumber(context, new RegisterNumberCallback(this));
	}

	/** 100: the SIM's number to pre-fill; 101: the typed code was accepted; 102: it was refused. */
	@Override
	public void handleResult(int what, Object obj) {
		if (what == 100) {
			String[] numbers = (String[]) obj;
			mobileEdit.setText(numbers[0]);
			mobileEdit.setSelection(numbers[0].length());
		} else if (what == 101) {
			submitting = true;
			Toast.makeText(context, "验证码正确", Toast.LENGTH_SHORT).show();
		} else if (what == 102) {
			submitting = false;
			Toast.makeText(context, "验证码错误", Toast.LENGTH_SHORT).show();
		}
	}

	/** Applies the commit button rule of RegisterInputWatcher to the fields as they are now. */
	public void refreshInputState() {
		new RegisterInputWatcher(this).onCheckedChanged(serviceCheckBox, serviceCheckBox.isChecked());
	}

	/** The network reminder of the login screen, with this screen's two buttons. */
	public void showNetworkDialog() {
		FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
		Fragment prev = getSupportFragmentManager().findFragmentByTag("dialog");
		if (prev != null) {
			ft.remove(prev);
		}
		DefaultDialogFragment df = DefaultDialogFragment.newInstance();
		df.setStyle(DialogFragment.STYLE_NO_TITLE, IdUtils.getIdByName(context, "style", "dialogTheme"));
		df.setSureText("设置");
		df.setCancelText("取消");
		df.setTitleText("网络设置提醒");
		df.setMessageText("目前无网络连接，是否去设置网络？");
		df.setCancelListener(new RegisterDismissClick(this, df));
		df.setSureListener(new RegisterConfirmClick(this, df));
		df.setCancelable(false);
		df.show(ft, "dialog");
	}

	public void openSettings() {
		startActivity(new Intent(Settings.ACTION_SETTINGS));
	}

	@Override
	public void onBackPressed() {
		Intent data = new Intent();
		if (registerPresent != null) {
			data.putExtra("registerPresent", registerPresent);
		}
		setResult(2004, data);
		finish();
		ActivityAnimator.playExitAnimation(context);
	}
}
