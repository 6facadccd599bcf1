package com.welverex.auth.login;

import static com.welverex.auth.login.AuthCaller.click;
import static com.welverex.auth.login.AuthCaller.login;
import static com.welverex.auth.login.AuthCaller.text;
import static com.welverex.auth.login.AuthCaller.type;
import static com.welverex.auth.login.AuthCaller.view;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static stubserver.StandInServer.await;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.provider.Telephony;
import android.telephony.SmsManager;
import android.telephony.TelephonyManager;
import android.view.View;
import android.widget.ImageView;
import android.webkit.WebView;

import com.welverex.auth.api.OAuth.OAuthType;
import com.welverex.auth.api.activity.OAuthActivity;
import com.welverex.auth.net.NetUtil;

import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URLEncoder;
import java.util.Collections;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSmsManager;
import org.robolectric.shadows.ShadowToast;

import stubserver.StandInServer;

/** Each way of signing in with the SDK, from OAuth.Login to the result its caller gets. */
@RunWith(RobolectricTestRunner.class)
public class AuthSignInTest {
	static final String SIM_NUMBER = "13800000001";
	private StandInServer server;
	private ShadowSmsManager sms;

	@Before
	public void setUp() throws Exception {
		server = new StandInServer();
		resetSdkState();
		shadowOf(RuntimeEnvironment.getApplication().getSystemService(TelephonyManager.class)).setSubscriberId("460001234567890");
		sms = shadowOf(SmsManager.getDefault());
	}

	/** The SDK's static terms box and number, which outlive an activity: as a fresh start has them. */
	static void resetSdkState() {
		OAuthActivity.boxId = 1;
		OAuthActivity.mobile = null;
	}

	@After
	public void stopServer() {
		server.stop();
		resetSdkState();
	}

	/** Plays the carrier: hands the SIM's upstream SMS on to the sign-in service's gateway. */
	private void deliverUpstreamSms() throws Exception {
		await("the upstream SMS", () -> sms.getLastSentTextMessageParams() != null);
		assertEquals("10690000", sms.getLastSentTextMessageParams().getDestinationAddress());
		String text = sms.getLastSentTextMessageParams().getText();
		assertTrue(text, text.startsWith("com.obmedex.miscall#"));
		HttpURLConnection post = (HttpURLConnection) URI.create(server.url()).resolve("../auth/mobile/sms").toURL().openConnection();
		post.setDoOutput(true);
		OutputStream out = post.getOutputStream();
		out.write(("from=" + SIM_NUMBER + "&text=" + URLEncoder.encode(text, "UTF-8")).getBytes("UTF-8"));
		out.close();
		assertEquals(200, post.getResponseCode());
		sms.clearLastSentTextMessageParams();
	}

	/** The phone receives an SMS from the service's number, in UCS-2. */
	private void receiveSms(Activity activity, String text) throws Exception {
		byte[] body = text.getBytes("UTF-16BE");
		ByteArrayOutputStream pdu = new ByteArrayOutputStream();
		pdu.write(new byte[] {0, 4, 8, (byte) 0x81, 0x01, (byte) 0x96, 0, 0, 0, 8, 0x52, 0x21, 0x61, 0, 0, 0, 0, (byte) body.length});
		pdu.write(body);
		activity.sendBroadcast(new Intent(Telephony.Sms.Intents.SMS_RECEIVED_ACTION)
				.putExtra("pdus", new Object[] {pdu.toByteArray()}).putExtra("format", "3gpp"));
		ShadowLooper.idleMainLooper();
	}

	@Test
	public void loginOpensTheSdkScreenWithTheServicesLogo() throws Exception {
		OAuthActivity activity = login(OAuthType.Mobile_Sms_Captcha);
		assertEquals("the loading dialog showed", 1, ShadowDialog.getShownDialogs().size());
		assertEquals("手机号认证登录", text(activity, "top_title"));
		assertEquals("本机登录", text(activity, "commit_btn"));
		assertEquals(View.VISIBLE, view(activity, "commit_nbtn").getVisibility());
		await("the loading dialog to close", () -> activity.getSupportFragmentManager().findFragmentByTag("dialog") == null);
		ImageView logo = (ImageView) view(activity, "launcher_zzx_icon");
		assertEquals(0xfff29624, ((BitmapDrawable) logo.getDrawable()).getBitmap().getPixel(0, 0));
	}

	@Test
	public void signingInBySmsSendsTheUpstreamTextAndReturnsTheNumber() throws Exception {
		OAuthActivity activity = login(OAuthType.Mobile_Sms_Captcha);
		type(activity, "mobile_edit", SIM_NUMBER);
		click(activity, "commit_btn");
		deliverUpstreamSms();
		await("the result", () -> AuthCaller.code != null);
		assertEquals(Integer.valueOf(1), AuthCaller.code);
		assertEquals(SIM_NUMBER, AuthCaller.data);
	}

	@Test
	public void loggingInWithThisPhoneOnceTheGatewayKnowsTheSim() throws Exception {
		LoginFlow.routeToVerify(login(OAuthType.Mobile_Sms_Captcha), Collections.singletonMap("0", "10690000"));
		deliverUpstreamSms();
		OAuthActivity activity = login(OAuthType.Mobile_Sms_Captcha);
		await("the SIM's number", () -> text(activity, "mobile_edit").length() > 0);
		assertEquals(SIM_NUMBER, text(activity, "mobile_edit"));
		click(activity, "commit_btn");
		await("the result", () -> AuthCaller.code != null);
		assertEquals(Integer.valueOf(1), AuthCaller.code);
		assertEquals(SIM_NUMBER, AuthCaller.data);
		assertNull(sms.getLastSentTextMessageParams());
	}

	@Test
	public void theCaptchaWayRefusesAWrongCodeAndReturnsTheNumberForTheRightOneFilledFromItsSms() throws Exception {
		OAuthActivity activity = login(OAuthType.Mobile_Sms_Captcha);
		click(activity, "commit_nbtn");
		type(activity, "captcha_mobile", "13900000002");
		String text = StandInServer.printed(() -> {
			click(activity, "captcha_get");
			await("the code sent", () -> "验证码已下发".equals(ShadowToast.getTextOfLatestToast()));
		});
		String code = NetUtil.extractCode(text);
		type(activity, "captcha_content", code.equals("000000") ? "111111" : "000000");
		click(activity, "commit_btn");
		await("the result", () -> AuthCaller.code != null);
		assertEquals("验证码验证失败", ShadowToast.getTextOfLatestToast());
		assertEquals(Integer.valueOf(0), AuthCaller.code);

		OAuthActivity again = login(OAuthType.Mobile_Sms_Captcha);
		click(again, "commit_nbtn");
		type(again, "captcha_mobile", "13900000002");
		receiveSms(again, text.substring(text.lastIndexOf(": ") + 2).trim());
		assertEquals(code, text(again, "captcha_content"));
		click(again, "commit_btn");
		await("the result", () -> AuthCaller.code != null);
		assertEquals(Integer.valueOf(1), AuthCaller.code);
		assertEquals("13900000002", AuthCaller.data);
	}

	@Test
	public void theTermsLinkOpensTheTermsAndTheBoxGuardsTheButtons() throws Exception {
		OAuthActivity activity = login(OAuthType.Mobile_Sms_Captcha);
		click(activity, "commit_txt");
		assertEquals("手机号认证条款", text(activity, "top_title"));
		assertEquals(View.VISIBLE, view(activity, "protocol").getVisibility());
		assertEquals("file:///android_asset/ZzxOAuth/service_protocol.html",
				shadowOf((WebView) view(activity, "protocol_webview")).getLastLoadedUrl());
		click(activity, "top_back");
		assertEquals("手机号认证登录", text(activity, "top_title"));
		assertEquals(View.GONE, view(activity, "protocol").getVisibility());

		click(activity, "commit_box");
		type(activity, "mobile_edit", SIM_NUMBER);
		click(activity, "commit_btn");
		assertEquals("请阅读服务条款，并勾选", ShadowToast.getTextOfLatestToast());
		assertEquals(0, OAuthActivity.boxId);
	}
}
