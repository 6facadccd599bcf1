package com.obmedex.miscall.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static stubserver.StandInServer.await;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.obmedex.miscall.R$id;
import com.welverex.auth.api.activity.OAuthActivity;
import com.welverex.auth.net.NetUtil;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import stubserver.StandInServer;
import stubserver.Store;
import unnamed.DefaultDialogFragment;
import unnamed.UserPrefs;

/**
 * The login screen as the panel's login button starts it, against the stand-in server: the account
 * tab's password login, register and password reset through RegisterActivity, and the form's rules.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
	private StandInServer server;
	private Store store;

	@Before
	public void startServer() throws Exception {
		server = new StandInServer();
		store = server.store;
	}

	@After
	public void stopServer() {
		server.stop();
	}

	static View view(LoginActivity activity, String name) {
		return activity.findViewById(activity.getResources().getIdentifier(name, "id", activity.getPackageName()));
	}

	static LoginActivity start() {
		LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
		ShadowLooper.idleMainLooper();
		return activity;
	}

	/** The account tab, reached by its link on the one-click tab. */
	static LoginActivity startAccountTab() {
		LoginActivity activity = start();
		view(activity, "ll_login_account_next").performClick();
		ShadowLooper.idleMainLooper();
		return activity;
	}

	static void login(LoginActivity activity, String account, String password) {
		((EditText) view(activity, "et_login_account_mobile")).setText(account);
		((EditText) view(activity, "et_login_account_password")).setText(password);
		((CheckBox) view(activity, "cb_login_account_service")).setChecked(true);
		view(activity, "btn_login_account_login").performClick();
	}

	@Test
	public void storedUserLogsInWithTheRightPassword() throws Exception {
		final LoginActivity activity = startAccountTab();
		login(activity, "13800000001", "123456");
		await("the login", () -> activity.isFinishing());

		assertEquals("登陆成功", ShadowToast.getTextOfLatestToast());
		assertEquals(2002, shadowOf(activity).getResultCode());
		assertTrue(shadowOf(activity).getResultIntent().getBooleanExtra("isLogin", false));
		assertEquals("13800000001", UserPrefs.getCurrentUser(activity));
	}

	@Test
	public void wrongPasswordShowsTheServersMessage() throws Exception {
		final LoginActivity activity = startAccountTab();
		login(activity, "13800000001", "000000");
		await("the reply", () -> ShadowToast.getTextOfLatestToast() != null);

		assertEquals("登陆失败 --->密码错误", ShadowToast.getTextOfLatestToast());
		assertFalse(activity.isFinishing());
		assertEquals("", UserPrefs.getCurrentUser(activity));
	}

	@Test
	public void emptyFieldsOnlyToast() throws Exception {
		LoginActivity activity = startAccountTab();
		login(activity, "", "123456");
		assertEquals("用户名或密码不能为空", ShadowToast.getTextOfLatestToast());
		login(activity, "13800000001", " ");
		assertEquals("用户名或密码不能为空", ShadowToast.getTextOfLatestToast());
		assertEquals(2, ShadowToast.shownToastCount());
		assertFalse(activity.isFinishing());
	}

	/** Runs the register screen that the login screen started, with its intent, and hands its result back. */
	private void runRegister(LoginActivity login, String mobile, String password, String done) throws Exception {
		Intent started = shadowOf(login).getNextStartedActivityForResult().intent;
		assertEquals(RegisterActivity.class.getName(), started.getComponent().getClassName());
		final RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class, started).setup().get();
		RegisterActivityTest.fillForm(register, store, mobile, password);
		assertEquals("验证码正确", ShadowToast.getTextOfLatestToast());
		RegisterActivityTest.view(register, "btn_register_commit").performClick();
		await("the register screen's result", () -> register.isFinishing());
		assertEquals(done, ShadowToast.getTextOfLatestToast());
		assertEquals(2004, shadowOf(register).getResultCode());
		assertEquals("103", store.login(mobile, password).getString("status"));
		shadowOf(login).receiveResult(started, shadowOf(register).getResultCode(), shadowOf(register).getResultIntent());
	}

	@Test
	public void newNumberRegistersAndComesBackWithRegisterPresent() throws Exception {
		LoginActivity activity = startAccountTab();
		view(activity, "tv_top_function").performClick();
		runRegister(activity, "13700000006", "pw0006", "注册成功");

		assertTrue(activity.isFinishing());
		assertEquals(2002, shadowOf(activity).getResultCode());
		assertEquals("7", shadowOf(activity).getResultIntent().getStringExtra("registerPresent"));
		assertTrue(shadowOf(activity).getResultIntent().getBooleanExtra("isLogin", false));
		assertEquals("13700000006", UserPrefs.getCurrentUser(activity));
	}

	@Test
	public void existingNumberResetsItsPasswordThenLogsInWithTheNewOne() throws Exception {
		final LoginActivity activity = startAccountTab();
		view(activity, "tv_login_account_forget").performClick();
		runRegister(activity, "13800000001", "fresh1", "重置成功");
		assertEquals("the old password is gone", "104", store.login("13800000001", "123456").getString("status"));
		assertFalse("a reset stays on the login screen", activity.isFinishing());

		login(activity, "13800000001", "fresh1");
		await("the login", () -> activity.isFinishing());
		assertTrue(shadowOf(activity).getResultIntent().getBooleanExtra("isLogin", false));
		assertNull(shadowOf(activity).getResultIntent().getStringExtra("registerPresent"));
	}

	@Test
	public void accountFormRules() throws Exception {
		shadowOf((TelephonyManager) RuntimeEnvironment.getApplication().getSystemService(Context.TELEPHONY_SERVICE))
				.setLine1Number("+8613900000002");
		LoginActivity activity = startAccountTab();
		EditText account = (EditText) view(activity, "et_login_account_mobile");
		assertEquals("the SIM's number is pre-filled", "13900000002", account.getText().toString());
		assertEquals(View.VISIBLE, view(activity, "tv_top_function").getVisibility());

		// The login button waits for the terms and a password.
		Button loginButton = (Button) view(activity, "btn_login_account_login");
		assertFalse(loginButton.isClickable());
		((EditText) view(activity, "et_login_account_password")).setText("x");
		assertFalse(loginButton.isClickable());
		CheckBox terms = (CheckBox) view(activity, "cb_login_account_service");
		terms.setChecked(true);
		assertTrue(loginButton.isClickable());
		((EditText) view(activity, "et_login_account_password")).setText("");
		assertFalse(loginButton.isClickable());

		// Leaving the password field checks the number.
		account.setText("12345");
		view(activity, "et_login_account_password").requestFocus();
		assertEquals("手机号格式不正确", account.getError().toString());
		view(activity, "iv_login_account_delt").performClick();
		assertEquals("", account.getText().toString());

		// Without a network the login asks to open the settings instead.
		shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
		login(activity, "13800000001", "123456");
		ShadowLooper.idleMainLooper();
		DefaultDialogFragment dialog = (DefaultDialogFragment) activity.getSupportFragmentManager().findFragmentByTag("dialog");
		assertEquals("网络设置提醒", ((TextView) dialog.getView().findViewById(R$id.tv_dialog_title)).getText());
		dialog.getView().findViewById(R$id.btn_dialog_sure).performClick();
		assertEquals(Settings.ACTION_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());

		// The back link returns to the one-click tab and hides "注册".
		view(activity, "ll_login_account_pre").performClick();
		ShadowLooper.idleMainLooper();
		assertEquals(View.GONE, view(activity, "tv_top_function").getVisibility());
		assertTrue(view(activity, "btn_login_oauth_commit").isShown());
	}

	public static View sdkView(OAuthActivity sdk, String tag) {
		return sdk.getWindow().getDecorView().findViewWithTag(tag);
	}

	@Test
	public void oneClickTabSignsAPhoneInThroughTheSdk() throws Exception {
		final LoginActivity activity = start();
		((CheckBox) view(activity, "cb_login_oauth_service")).setChecked(true);
		view(activity, "btn_login_oauth_commit").performClick();
		Intent started = shadowOf(activity).getNextStartedActivity();
		assertEquals(OAuthActivity.class.getName(), started.getComponent().getClassName());

		// The SDK's screen: another phone, the code its service sent (printed), then sign in.
		OAuthActivity sdk = Robolectric.buildActivity(OAuthActivity.class, started).setup().get();
		sdkView(sdk, "commit_nbtn").performClick();
		ShadowLooper.idleMainLooper();
		((TextView) sdkView(sdk, "captcha_mobile")).setText("13700000009");
		String printed = StandInServer.printed(() -> {
			sdkView(sdk, "captcha_get").performClick();
			await("the code sent", () -> "验证码已下发".equals(ShadowToast.getTextOfLatestToast()));
		});
		((TextView) sdkView(sdk, "captcha_content")).setText(NetUtil.extractCode(printed));
		sdkView(sdk, "commit_btn").performClick();

		await("the login", () -> activity.isFinishing());
		assertEquals(2002, shadowOf(activity).getResultCode());
		assertTrue(shadowOf(activity).getResultIntent().getBooleanExtra("isLogin", false));
		assertEquals("a new number gets gift days", "7", shadowOf(activity).getResultIntent().getStringExtra("registerPresent"));
		assertEquals("13700000009", UserPrefs.getCurrentUser(activity));
	}

	@Test
	public void sdkResultRules() throws Exception {
		final LoginActivity known = start();
		known.oauthResult(1, "认证成功", "13800000001");
		await("the login", () -> known.isFinishing());
		assertNull("a known number gets no gift", shadowOf(known).getResultIntent().getStringExtra("registerPresent"));

		LoginActivity failed = start();
		failed.oauthResult(0, "认证失败", null);
		failed.oauthResult(1, "认证成功", "not-a-phone");
		StandInServer.awaitRequestsDone();
		assertFalse(failed.isFinishing());
	}

	@Test
	public void termsLinksOpenTheTermsPage() throws Exception {
		LoginActivity activity = start();
		view(activity, "tv_login_oauth_service").performClick();
		Intent oauthTerms = shadowOf(activity).getNextStartedActivity();
		assertEquals(AboutActivity.class.getName(), oauthTerms.getComponent().getClassName());
		assertEquals("termsService", oauthTerms.getStringExtra("termsService"));

		view(activity, "ll_login_account_next").performClick();
		ShadowLooper.idleMainLooper();
		view(activity, "tv_terms_service").performClick();
		assertEquals("termsService", shadowOf(activity).getNextStartedActivity().getStringExtra("termsService"));

		RegisterActivity register = RegisterActivityTest.start(true);
		RegisterActivityTest.view(register, "tv_register_service").performClick();
		Intent registerTerms = shadowOf(register).getNextStartedActivity();
		assertEquals(AboutActivity.class.getName(), registerTerms.getComponent().getClassName());
		assertEquals("termsService", registerTerms.getStringExtra("termsService"));
	}
}
