package com.obmedex.miscall.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static unnamed.HomeTestServer.awaitState;

import android.view.View;
import android.widget.ToggleButton;

import com.obmedex.HomeActivity;
import com.obmedex.miscall.R$id;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import unnamed.HomeTestServer;
import unnamed.UserPrefs;

/** "我的" as the home tile opens it: its panel's toggle switches the service at the server, and its rows. */
@RunWith(RobolectricTestRunner.class)
public class MyToggleTest {
	private HomeTestServer server;

	@After
	public void stopServer() {
		server.stop();
	}

	/** The home screen of a logged-in user, its state shown, then the "我的" tile's screen. */
	private MyActivity openMy() throws Exception {
		server = new HomeTestServer(null);
		UserPrefs.setCurrentUser(RuntimeEnvironment.getApplication(), "13800000001");
		HomeActivity home = HomeTestServer.launch();
		awaitState(home, HomeTestServer.deadlineLine(4102488000000L));
		return HomeTestServer.openMy(home);
	}

	@Test
	public void toggleSwitchesTheServiceOffAndOnAtTheServer() throws Exception {
		MyActivity my = openMy();
		assertEquals("我的", HomeTestServer.text(my, R$id.tv_home_userinfo_title));
		ToggleButton toggle = my.findViewById(R$id.togb_open_close);
		assertTrue(toggle.isChecked() && toggle.getVisibility() == View.VISIBLE);

		toggle.performClick();
		awaitState(my, "漏话功能已关闭");
		assertEquals(false, toggle.isChecked());
		assertTrue(server.store.userInfo("13800000001").getJSONObject("obj").getInt("remaindays") > 0);

		toggle.performClick();
		HomeTestServer.await("the service on", () -> HomeTestServer.text(my, R$id.tv_home_userinfo_time).startsWith("截止日期："));
		assertEquals(0, server.store.userInfo("13800000001").getJSONObject("obj").getInt("remaindays"));
		assertTrue(toggle.isChecked() && toggle.isEnabled());
	}

	@Test
	public void rowsOpenTheBlacklistAndTheBackupAndTheArrowGoesBack() throws Exception {
		MyActivity my = openMy();
		my.findViewById(R$id.rl_me_blacklist).performClick();
		assertEquals(BlackListActivity.class.getName(), shadowOf(my).getNextStartedActivity().getComponent().getClassName());
		my.findViewById(R$id.rl_me_backup).performClick();
		assertEquals(PhoneBackupActivity.class.getName(), shadowOf(my).getNextStartedActivity().getComponent().getClassName());
		my.findViewById(R$id.iv_home_userinfo_back).performClick();
		assertTrue(my.isFinishing());
	}
}
