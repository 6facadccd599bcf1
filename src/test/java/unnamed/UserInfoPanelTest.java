package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static unnamed.HomeTestServer.awaitState;
import static unnamed.HomeTestServer.launch;
import static unnamed.HomeTestServer.text;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.obmedex.HomeActivity;
import com.obmedex.miscall.R$id;
import com.obmedex.miscall.activity.LoginActivity;
import com.obmedex.miscall.activity.LoginActivityTest;
import com.obmedex.miscall.activity.OrderActivity;
import com.obmedex.miscall.activity.RegisterActivity;
import com.obmedex.miscall.activity.RegisterActivityTest;
import com.welverex.auth.api.activity.OAuthActivity;
import com.welverex.auth.net.NetUtil;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import stubserver.StandInServer;

/** The user panel on the home screen: login, the state from the server, renew and call forwarding. */
@RunWith(RobolectricTestRunner.class)
public class UserInfoPanelTest {
	private static final String ON_UNTIL = HomeTestServer.deadlineLine(4102488000000L);
	private static final String ON = "{deadline:'4102488000000', remaindays:0, status:0, userStatus:0, channelId:'2', settingsFlag:0}";
	private HomeTestServer server;

	@After
	public void stopServer() {
		server.stop();
	}

	private HomeActivity homeOf(String user, String state) throws Exception {
		server = new HomeTestServer(state == null ? null : "{'" + user + "':" + state + "}");
		UserPrefs.setCurrentUser(RuntimeEnvironment.getApplication(), user);
		UserPrefs.setMsgObj(RuntimeEnvironment.getApplication(), "");
		return launch();
	}

	/**
	 * A number new to the server, registered from the panel's login screen or signed in through the
	 * SDK, comes back to the panel with its state and the gift dialog. As on Android, the home
	 * screen is stopped while the login screen covers it and gets the result before it restarts.
	 */
	@Test
	public void newNumberComesBackToThePanelWithItsStateAndTheGift() throws Exception {
		server = new HomeTestServer(null);
		for (boolean sdkWay : new boolean[] {false, true}) {
			String number = sdkWay ? "13700000019" : "13700000016";
			UserPrefs.setCurrentUser(RuntimeEnvironment.getApplication(), "");
			ActivityController<HomeActivity> controller = HomeTestServer.start();
			HomeActivity home = controller.get();
			home.findViewById(R$id.btn_home_userinfo_login).performClick();
			IntentForResult login = shadowOf(home).getNextStartedActivityForResult();
			assertEquals(LoginActivity.class.getName(), login.intent.getComponent().getClassName());
			controller.pause().stop();

			ActivityController<LoginActivity> loginScreen = Robolectric.buildActivity(LoginActivity.class, login.intent).setup();
			LoginActivity screen = loginScreen.get();
			if (!sdkWay) {
				screen.findViewById(R$id.ll_login_account_next).performClick();
				ShadowLooper.idleMainLooper();
				screen.findViewById(R$id.tv_top_function).performClick();
				IntentForResult started = shadowOf(screen).getNextStartedActivityForResult();
				loginScreen.pause().stop();
				RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class, started.intent).setup().get();
				RegisterActivityTest.fillForm(register, server.store, number, "pw0016");
				RegisterActivityTest.view(register, "btn_register_commit").performClick();
				StandInServer.await("the register", register::isFinishing);
				shadowOf(screen).receiveResult(started.intent, shadowOf(register).getResultCode(), shadowOf(register).getResultIntent());
			} else {
				((CheckBox) screen.findViewById(R$id.cb_login_oauth_service)).setChecked(true);
				screen.findViewById(R$id.btn_login_oauth_commit).performClick();
				OAuthActivity sdk = Robolectric.buildActivity(OAuthActivity.class, shadowOf(screen).getNextStartedActivity()).setup().get();
				loginScreen.pause().stop();
				LoginActivityTest.sdkView(sdk, "commit_nbtn").performClick();
				ShadowLooper.idleMainLooper();
				((TextView) LoginActivityTest.sdkView(sdk, "captcha_mobile")).setText(number);
				String printed = StandInServer.printed(() -> {
					LoginActivityTest.sdkView(sdk, "captcha_get").performClick();
					StandInServer.await("the code sent", () -> "验证码已下发".equals(ShadowToast.getTextOfLatestToast()));
				});
				((TextView) LoginActivityTest.sdkView(sdk, "captcha_content")).setText(NetUtil.extractCode(printed));
				LoginActivityTest.sdkView(sdk, "commit_btn").performClick();
			}
			StandInServer.await("the login", screen::isFinishing);
			shadowOf(home).receiveResult(login.intent, shadowOf(screen).getResultCode(), shadowOf(screen).getResultIntent());
			controller.restart().resume();

			awaitState(home, "漏话功能已关闭");
			assertEquals(number, text(home, R$id.tv_home_userinfo_number));
			assertEquals(View.GONE, home.findViewById(R$id.btn_home_userinfo_login).getVisibility());
			ConfirmDialog gift = (ConfirmDialog) home.fragmentManager.findFragmentByTag("dialog");
			assertTrue(((TextView) gift.getDialog().findViewById(R$id.tv_dialog_message)).getText().toString().contains("赠送7天"));
			gift.getDialog().findViewById(R$id.btn_dialog_sure).performClick();
			StandInServer.await("the gift dialog to close", () -> home.fragmentManager.findFragmentByTag("dialog") == null);
		}
	}

	@Test
	public void renewOpensBuy() throws Exception {
		HomeActivity home = homeOf("13700000003", "{deadline:'0', remaindays:0, status:0, userStatus:0, channelId:'2', settingsFlag:0}");
		awaitState(home, "余额不足，请购买");
		home.findViewById(R$id.bt_user_fastPay).performClick();
		assertEquals(OrderActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void forwardingDialogDialsTheCodeOfTheSimsOperator() throws Exception {
		Application app = RuntimeEnvironment.getApplication();
		shadowOf((TelephonyManager) app.getSystemService(Context.TELEPHONY_SERVICE)).setSimOperator("46003");
		HomeActivity home = homeOf("13700000003", "{deadline:'0', remaindays:0, status:0, userStatus:1, channelId:'2', settingsFlag:1}");
		awaitState(home, "请进行智能呼转");
		home.findViewById(R$id.btn_calldivert).performClick();
		StandInServer.await("the dialog", () -> home.fragmentManager.findFragmentByTag("dialog") != null);
		DefaultDialogFragment dialog = (DefaultDialogFragment) home.fragmentManager.findFragmentByTag("dialog");
		assertEquals("呼转提醒", ((TextView) dialog.getDialog().findViewById(R$id.tv_dialog_title)).getText().toString());
		dialog.getDialog().findViewById(R$id.btn_dialog_sure).performClick();

		Intent call = shadowOf(home).getNextStartedActivity();
		assertEquals(Intent.ACTION_CALL, call.getAction());
		assertEquals("tel:*92000000000000", call.getData().toString().replace("%23", "#"));
		assertTrue(UserPrefs.isCallDivertEnabled(home));
	}

	/** Each service state of the server gives one panel: its line and the one control it shows. */
	@Test
	public void theServersStateChoosesWhatThePanelShows() throws Exception {
		String[][] cases = {
				{ON, ON_UNTIL, null},
				{"{deadline:'0', remaindays:30, status:0, userStatus:0, channelId:'2', settingsFlag:0}", "漏话功能已关闭", "togb_open_close"},
				{"{deadline:'0', remaindays:0, status:0, userStatus:0, channelId:'2', settingsFlag:0}", "余额不足，请购买", "bt_user_fastPay"},
				{"{deadline:'0', remaindays:0, status:0, userStatus:1, channelId:'5', settingsFlag:0}", "业务通过其他渠道订购", null},
				{"{deadline:'0', remaindays:0, status:0, userStatus:1, channelId:'2', settingsFlag:1}", "请进行智能呼转", "btn_calldivert"},
				{"{deadline:'4102488000000', remaindays:0, status:1, userStatus:1, channelId:'5', settingsFlag:1}", ON_UNTIL, null},
		};
		for (String[] c : cases) {
			if (server != null) {
				server.stop();
			}
			HomeActivity home = homeOf("13700000003", c[0]);
			awaitState(home, c[1]);
			for (String control : new String[] {"togb_open_close", "bt_user_fastPay", "btn_calldivert"}) {
				int visibility = home.findViewById(R$id.class.getField(control).getInt(null)).getVisibility();
				assertEquals(c[1] + " " + control, control.equals(c[2]), visibility == View.VISIBLE);
			}
		}
		AppConfig.serverUrl = StandInServer.deadUrl();
		awaitState(launch(), "欢迎使用小卓助手！");
	}
}
