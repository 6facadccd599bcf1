package com.obmedex.miscall.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static stubserver.StandInServer.await;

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
import org.robolectric.shadows.ShadowToast;

import stubserver.StandInServer;
import stubserver.Store;
import unnamed.UserPrefs;

/**
 * The register screen's rules against the stand-in server (its register and reset jobs run from
 * the login screen, in LoginActivityTest): the form, the codes and their checks.
 */
@RunWith(RobolectricTestRunner.class)
public class RegisterActivityTest {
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

	static RegisterActivity start(boolean isRegister) {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), RegisterActivity.class);
		intent.putExtra("isRegister", isRegister);
		return Robolectric.buildActivity(RegisterActivity.class, intent).setup().get();
	}

	public static View view(RegisterActivity activity, String name) {
		return activity.findViewById(activity.getResources().getIdentifier(name, "id", activity.getPackageName()));
	}

	static void type(RegisterActivity activity, String field, String text) {
		((EditText) view(activity, field)).setText(text);
	}

	/** Sends for a code, types what the phone received, the password and ticks the terms. */
	public static String fillForm(final RegisterActivity activity, final Store store, final String mobile, String password)
			throws Exception {
		type(activity, "et_register_mobile", mobile);
		view(activity, "btn_register_captcha").performClick();
		await("the code", () -> store.sentSmsCode(mobile) != null);
		String code = store.sentSmsCode(mobile);
		type(activity, "et_register_captcha", code);
		await("the code checked", () -> RegisterActivity.isSubmitting(activity));
		type(activity, "et_register_password", password);
		((CheckBox) view(activity, "cb_register_service")).setChecked(true);
		return code;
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
		await("the code sent", () -> "验证码已发送".equals(ShadowToast.getTextOfLatestToast()));
		assertTrue(send.getText().toString().startsWith("重新获取"));
		assertFalse("the countdown holds the button", send.isClickable());
		final String first = store.sentSmsCode("13700000005");
		send.performClick();
		assertTrue(ShadowToast.getTextOfLatestToast().startsWith("取验证码失败"));
		assertEquals("no second code within a minute", first, store.sentSmsCode("13700000005"));

		// A wrong code is refused at once, and a register with it neither logs in nor closes.
		String wrong = first.equals("000000") ? "111111" : "000000";
		type(activity, "et_register_captcha", wrong);
		await("the code refused", () -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
		type(activity, "et_register_password", "pw");
		((CheckBox) view(activity, "cb_register_service")).setChecked(true);
		view(activity, "btn_register_commit").performClick();
		StandInServer.awaitRequestsDone();
		assertFalse(activity.isFinishing());
		assertEquals("", UserPrefs.getCurrentUser(activity));
		assertNotNull(store.sentSmsCode("13700000005"));
	}
}
