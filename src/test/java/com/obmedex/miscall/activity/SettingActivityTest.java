package com.obmedex.miscall.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;

import com.obmedex.miscall.R$id;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

import unnamed.UserPrefs;

/** The settings screen as the home tile starts it, for a logged-in user. */
@RunWith(RobolectricTestRunner.class)
public class SettingActivityTest {
	private final Context app = RuntimeEnvironment.getApplication();
	private SettingActivity activity;

	@Before
	public void start() {
		UserPrefs.setCurrentUser(app, "13800000001");
		UserPrefs.setMsgObj(app, "{\"userid\":\"13800000001\"}");
		UserPrefs.setMsgWhat(app, 10);
		activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
	}

	private String opens(int row) {
		activity.findViewById(row).performClick();
		return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
	}

	@Test
	public void eachRowOpensItsScreen() {
		assertEquals(NotificationActivity.class.getName(), opens(R$id.rl_setting_notification));
		assertEquals(ShareActivity.class.getName(), opens(R$id.rl_setting_push));
		assertEquals(AboutActivity.class.getName(), opens(R$id.rl_setting_aboutApp));
	}

	@Test
	public void logoutForgetsTheUserAndTheCachedProfile() {
		activity.findViewById(R$id.btn_setting_userExit).performClick();
		assertEquals("", UserPrefs.getCurrentUser(app));
		assertEquals("", UserPrefs.getMsgObj(app));
		assertEquals(-1, UserPrefs.getMsgWhat(app));
		assertTrue(activity.isFinishing());
		assertFalse(shadowOf(activity).getResultIntent().hasExtra("isLogin"));
	}

	@Test
	public void changeAccountOpensTheLoginScreenAndItsLoginReachesTheHomeScreen() {
		activity.findViewById(R$id.btn_publicTop_back).performClick();
		assertFalse(shadowOf(activity).getResultIntent().hasExtra("isLogin"));

		activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
		activity.findViewById(R$id.rl_setting_accountChange).performClick();
		ShadowActivity.IntentForResult login = shadowOf(activity).getNextStartedActivityForResult();
		assertEquals(LoginActivity.class.getName(), login.intent.getComponent().getClassName());
		assertEquals(2001, login.requestCode);
		shadowOf(activity).receiveResult(login.intent, 2002, new Intent().putExtra("isLogin", true).putExtra("registerPresent", "注册成功"));
		activity.findViewById(R$id.btn_publicTop_back).performClick();
		Intent result = shadowOf(activity).getResultIntent();
		assertEquals(2001, shadowOf(activity).getResultCode());
		assertTrue(result.getBooleanExtra("isLogin", false));
		assertEquals("注册成功", result.getStringExtra("registerPresent"));
	}
}
