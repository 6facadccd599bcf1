package com.obmedex.miscall.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import stubserver.MissedCallServer;
import stubserver.Store;
import unnamed.AppConfig;
import unnamed.UserPrefs;

/**
 * The register screen against the stand-in server: a new number registers with the code the
 * server sent, a known one resets its password, and the form's rules.
 */
@RunWith(RobolectricTestRunner.class)
public class RegisterActivityTest {
	private Store store;
	private MissedCallServer server;

	@Before
	public void startServer() throws Exception {
		store = Store.seeded();
		server = new MissedCallServer(store);
		server.start(0);
		AppConfig.serverUrl = server.url();
	}

	@After
	public void stopServer() {
		server.stop();
	}

	static RegisterActivity start(boolean isRegister) {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), RegisterActivity.class);
		intent.putExtra("isRegister", isRegister);
		return Robolectric.buildActivity(RegisterActivity.class, intent).setup().get();
	}

	static View view(RegisterActivity activity, String name) {
		return activity.findViewById(activity.getResources().getIdentifier(name, "id", activity.getPackageName()));
	}

	static void type(RegisterActivity activity, String field, String text) {
		((EditText) view(activity, field)).setText(text);
	}

	/** Idles the main looper until the condition holds or about 30 s have passed. */
	static boolean await(java.util.concurrent.Callable<Boolean> condition) throws Exception {
		for (int i = 0; i < 3000 && !condition.call(); i++) {
			Thread.sleep(10);
			ShadowLooper.idleMainLooper();
		}
		return condition.call();
	}

	/** Sends for a code, types what the phone received, the password and ticks the terms. */
	static String fillForm(final RegisterActivity activity, final Store store, final String mobile, String password)
			throws Exception {
		type(activity, "et_register_mobile", mobile);
		view(activity, "btn_register_captcha").performClick();
		assertTrue(await(() -> store.sentSmsCode(mobile) != null));
		String code = store.sentSmsCode(mobile);
		type(activity, "et_register_captcha", code);
		assertTrue(await(() -> RegisterActivity.isSubmitting(activity)));
		type(activity, "et_register_password", password);
		((CheckBox) view(activity, "cb_register_service")).setChecked(true);
		return code;
	}

	@Test
	public void newNumberRegistersWithTheSentCode() throws Exception {
		final RegisterActivity activity = start(true);
		fillForm(activity, store, "13700000003", "abc123");
		assertEquals("验证码正确", ShadowToast.getTextOfLatestToast());
		view(activity, "btn_register_commit").performClick();
		assertTrue(await(() -> activity.isFinishing()));

		assertEquals("注册成功", ShadowToast.getTextOfLatestToast());
		assertEquals(2004, shadowOf(activity).getResultCode());
		assertEquals("7", shadowOf(activity).getResultIntent().getStringExtra("registerPresent"));
		assertEquals("13700000003", UserPrefs.getCurrentUser(activity));
		assertEquals("103", store.login("13700000003", "abc123").getString("status"));
	}

	@Test
	public void knownNumberResetsItsPassword() throws Exception {
		final RegisterActivity activity = start(false);
		fillForm(activity, store, "13900000002", "newpass");
		view(activity, "btn_register_commit").performClick();
		assertTrue(await(() -> activity.isFinishing()));

		assertEquals("重置成功", ShadowToast.getTextOfLatestToast());
		assertEquals(2004, shadowOf(activity).getResultCode());
		assertNull(shadowOf(activity).getResultIntent().getExtras());
		assertEquals("103", store.login("13900000002", "newpass").getString("status"));
		assertEquals("104", store.login("13900000002", "654321").getString("status"));
	}

	@Test
	public void commitButtonWaitsForTheTermsAndEveryField() throws Exception {
		RegisterActivity activity = start(true);
		Button commit = (Button) view(activity, "btn_register_commit");
		CheckBox terms = (CheckBox) view(activity, "cb_register_service");
		assertFalse(commit.isClickable());
		type(activity, "et_register_mobile", "13700000004");
		type(activity, "et_register_captcha", "12");
		terms.setChecked(true);
		assertFalse("password missing", commit.isClickable());
		type(activity, "et_register_password", "pw");
		view(activity, "et_register_password").requestFocus();
		assertTrue("refreshed when the focus moves", commit.isClickable());
		terms.setChecked(false);
		assertFalse(commit.isClickable());

		// The form's content is checked before anything is sent.
		terms.setChecked(true);
		commit.performClick();
		assertEquals("请输入6位验证码", ShadowToast.getTextOfLatestToast());
		type(activity, "et_register_mobile", "12345");
		commit.performClick();
		assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());
		assertFalse(activity.isFinishing());
	}

	@Test
	public void codesAreThrottledAndCheckedAgainstTheSentOne() throws Exception {
		final RegisterActivity activity = start(true);
		type(activity, "et_register_mobile", "1370000");
		view(activity, "btn_register_captcha").performClick();
		assertEquals("请输入正确的手机号", ShadowToast.getTextOfLatestToast());

		type(activity, "et_register_mobile", "13700000005");
		Button send = (Button) view(activity, "btn_register_captcha");
		send.performClick();
		assertTrue(await(() -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast())));
		assertTrue(send.getText().toString().startsWith("重新获取"));
		assertFalse("the countdown holds the button", send.isClickable());
		final String first = store.sentSmsCode("13700000005");
		send.performClick();
		assertTrue(ShadowToast.getTextOfLatestToast().startsWith("取验证码失败"));
		assertEquals("no second code within a minute", first, store.sentSmsCode("13700000005"));

		// A wrong code is refused at once, and a register with it neither logs in nor closes.
		String wrong = first.equals("000000") ? "111111" : "000000";
		type(activity, "et_register_captcha", wrong);
		assertTrue(await(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast())));
		type(activity, "et_register_password", "pw");
		((CheckBox) view(activity, "cb_register_service")).setChecked(true);
		view(activity, "btn_register_commit").performClick();
		Thread.sleep(1000);
		ShadowLooper.idleMainLooper();
		assertFalse(activity.isFinishing());
		assertEquals("", UserPrefs.getCurrentUser(activity));
		assertNotNull(store.sentSmsCode("13700000005"));
	}
}
