package com.obmedex;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;

import com.obmedex.miscall.R$id;
import com.obmedex.miscall.activity.CallHistoryActivity;
import com.obmedex.miscall.activity.MyActivity;
import com.obmedex.miscall.activity.OrderActivity;
import com.obmedex.miscall.activity.OrderHistoryActivity;
import com.obmedex.miscall.activity.SettingActivity;
import com.obmedex.miscall.activity.WoQuActivity;
import com.zzxcom.framework.ui.view.RippleLayout;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowToast;

import unnamed.HomeTestServer;
import unnamed.UserPrefs;

/** The start: the home screen that the launcher opens, its six tiles and the screens they open. */
@RunWith(RobolectricTestRunner.class)
public class HomeStartTest {
	private HomeTestServer server;

	@Before
	public void startServer() throws Exception {
		server = new HomeTestServer(null);
	}

	@After
	public void stopServer() {
		server.stop();
	}

	private static View tile(HomeActivity home, int index) {
		ViewGroup line = (ViewGroup) ((ViewGroup) home.findViewById(R$id.ll_function_container)).getChildAt(index / 3);
		return line.getChildAt(index % 3);
	}

	@Test
	public void loggedOutStartShowsTheTilesAndOnlyTheLoginButton() {
		HomeActivity home = HomeTestServer.launch();
		assertEquals("小卓漏话", HomeTestServer.text(home, R$id.tv_home_userinfo_title));
		String[] titles = {"漏话历史", "购买", "消费历史", "我的", "设置", "沃趣"};
		for (int i = 0; i < titles.length; i++) {
			assertEquals(titles[i], tile(home, i).getTag());
		}
		for (int id : new int[] {R$id.tv_home_userinfo_number, R$id.tv_home_userinfo_time, R$id.togb_open_close, R$id.bt_user_fastPay, R$id.btn_calldivert}) {
			assertEquals(View.GONE, home.findViewById(id).getVisibility());
		}
		assertEquals(View.VISIBLE, home.findViewById(R$id.btn_home_userinfo_login).getVisibility());
		home.findViewById(R$id.iv_home_userinfo_usericon).performClick();
		assertEquals(true, ((RippleLayout) home.findViewById(R$id.ripple_layout)).isRippleAnimationRunning());
		tile(home, 0).performClick();
		assertEquals("请先登陆", ShadowToast.getTextOfLatestToast());
		assertEquals(null, shadowOf(home).getNextStartedActivity());
	}

	@Test
	public void eachTileOpensItsScreenOnceLoggedIn() {
		UserPrefs.setCurrentUser(RuntimeEnvironment.getApplication(), "13800000001");
		HomeActivity home = HomeTestServer.launch();
		Class<?>[] screens = {CallHistoryActivity.class, OrderActivity.class, OrderHistoryActivity.class, MyActivity.class, SettingActivity.class, WoQuActivity.class};
		for (int i = 0; i < screens.length; i++) {
			tile(home, i).performClick();
			IntentForResult started = shadowOf(home).getNextStartedActivityForResult();
			assertEquals(screens[i].getName(), started.intent.getComponent().getClassName());
			assertEquals(screens[i] == SettingActivity.class ? 2001 : -1, started.requestCode);
		}
	}
}
