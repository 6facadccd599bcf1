/*
 * Runs a login screen whose content is a fragment container. initViews places the OAuth fragment,
 * and showAccountFragment replaces it with the account fragment and shows a register text button.
 * oauthResult dismisses the loading dialog and, when extra is a phone number, asks the server
 * through authApi whether it is registered. The outcome is held in loggedIn and registeredAccount,
 * which callbacks set through the static accessors and onActivityResult also sets. onBackPressed
 * returns both to the caller with result code 2002.
 */
package com.obmedex.miscall.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;

import com.welverex.auth.api.OnAuthResultListener;
import com.obmedex.common.utils.IdUtils;

import unnamed.ActivityAnimator;
import unnamed.HttpRequest;
import com.welverex.auth.dialog.LoadingDialogFragment;
import unnamed.LoginAccountFragment;
import unnamed.LoginBackClickListener;
import unnamed.LoginOAuthFragment;
import unnamed.LoginRegisterClickListener;
import unnamed.LoginResponseCallback;
import unnamed.OAuthHost;
import unnamed.ToolsUtils;

@SuppressLint("InlinedApi")
public class LoginActivity extends BaseFragmentActivity implements OAuthHost,
		OnAuthResultListener {
	private Context context;
	private LoadingDialogFragment loadingDialog;
	private HttpRequest authApi;
	/**
	 * A boxed Boolean starting at false. onBackPressed reads it, and a null here would fail when
	 * it is unboxed.
	 */
	private Boolean loggedIn = false;
	private String registeredAccount = null;

	public static Context getContext(LoginActivity activity) {
		return activity.context;
	}

	public static void setLoggedIn(LoginActivity activity, Boolean loggedIn) {
		activity.loggedIn = loggedIn;
	}

	public static void setRegisteredAccount(LoginActivity activity,
			String registeredAccount) {
		activity.registeredAccount = registeredAccount;
	}

	public static HttpRequest getAuthApi(LoginActivity activity) {
		return activity.authApi;
	}

	@Override
	protected void initData() {

	}

	@Override
	public void handleResult(int reqType, Object object) {

	}

	@SuppressLint("Recycle")
	@Override
	protected void initViews(Context context) {
		this.context = context;

		View contentView = LayoutInflater.from(this.context).inflate(
				IdUtils.getIdByName(this.context, "layout", "activity_login"), null);
		this.setContentView(contentView);
		this.bindTopBar(context, contentView);

		FragmentManager fm = this.getSupportFragmentManager();
		FragmentTransaction ft = fm.beginTransaction();
		// An existing fragment with the tag "OAuthFrament" is reused instead of creating a second
		// one, and it is put back under the same tag.
		LoginOAuthFragment oauthFragment = (LoginOAuthFragment) fm
				.findFragmentByTag("OAuthFrament");
		if (oauthFragment == null) {
			oauthFragment = new LoginOAuthFragment();
		}
		ft.replace(IdUtils.getIdByName(this.context, "id", "ll_login_container"),
				oauthFragment, "OAuthFrament");
		ft.commit();
	}

	public void setLoggedIn(Boolean loggedIn) {
		this.loggedIn = loggedIn;
	}

	@Override
	protected void initListeners() {
		functionText.setVisibility(View.GONE);
		topTitle.setVisibility(View.GONE);
		publicTitle.setVisibility(View.VISIBLE);
		backButton.setVisibility(View.VISIBLE);
		functionIcon.setVisibility(View.GONE);
		publicTitle.setText("登录");
		backButton.setOnClickListener(new LoginBackClickListener(this));
	}

	public void toggleRegisterButton(boolean show) {
		if (show) {
			functionText.setVisibility(View.VISIBLE);
			functionText.setText("注册");
			functionText.setOnClickListener(new LoginRegisterClickListener(this));
		} else {
			functionText.setVisibility(View.GONE);
		}
	}

	@Override
	protected void loadData() {

		// authApi is created here, so loadData must have run before oauthResult uses it.
		authApi = new HttpRequest();
	}

	@Override
	@SuppressLint("Recycle")
	public void showAccountFragment() {
		toggleRegisterButton(true);
		FragmentManager fm = this.getSupportFragmentManager();
		FragmentTransaction ft = fm.beginTransaction();
		// The four ids are the enter, exit, pop-enter and pop-exit animations, in that order.
		ft.setCustomAnimations(IdUtils.getIdByName(context, "anim", "in_from_right"),
				IdUtils.getIdByName(context, "anim", "out_to_left"), IdUtils.getIdByName(context, "anim",
						"in_from_left2"), IdUtils.getIdByName(context, "anim", "out_to_right2"));
		LoginAccountFragment accountFragment = (LoginAccountFragment) fm
				.findFragmentByTag("AccountFragment");
		if (accountFragment == null) {
			accountFragment = new LoginAccountFragment();
		}
		ft.replace(IdUtils.getIdByName(context, "id", "ll_login_container"),
				accountFragment, "AccountFragment");
		ft.addToBackStack(null);
		ft.commit();
	}

	public void dismissLoading() {
		if (loadingDialog != null)
			loadingDialog.dismiss();
	}

	@Override
	public Boolean oauthResult(int errCode, String msg, String extra) {
		dismissLoading();
		// A null or non-phone extra sets loggedIn to false and sends no request. The method
		// returns true in both cases.
		if (extra != null && ToolsUtils.isPhoneNumber(extra)) {
			this.authApi.checkRegistered(this.context, extra,
					new LoginResponseCallback(this, extra));
		} else {
			this.loggedIn = false;
		}
		return true;
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		// Only request 2003 returning result 2004 with data is handled. Any extras, even without
		// "registerPresent", end the screen through onBackPressed. Only that key sets the account
		// and marks the user as logged in.
		if (requestCode == 2003 && resultCode == 2004 && data != null) {
			Bundle extras = data.getExtras();

			if (extras != null) {
				if (extras.containsKey("registerPresent")) {
					registeredAccount = extras.getString("registerPresent");
					loggedIn = true;
				}
				this.onBackPressed();
			}
		}
	}

	@Override
	public void onBackPressed() {
		// Result 2002 is always set. "isLogin" is added only when the user is logged in, and
		// "registerPresent" only when an account was recorded, so the caller must treat a missing
		// key as no.
		Intent intent = new Intent();
		if (this.loggedIn) {
			intent.putExtra("isLogin", this.loggedIn);
		}

		if (null != registeredAccount) {
			intent.putExtra("registerPresent", registeredAccount);
		}

		this.setResult(2002, intent);
		finish();
		ActivityAnimator.playExitAnimation(context);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

	}
}
