package com.welverex.auth.login;

import static com.welverex.auth.login.AuthCaller.login;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static stubserver.StandInServer.await;

import android.content.Context;

import com.sun.net.httpserver.HttpServer;
import com.welverex.auth.api.OAuth.OAuthType;
import com.welverex.auth.api.activity.OAuthActivity;
import com.welverex.auth.config.AuthConfig;
import com.welverex.auth.crypto.AesCipher;
import com.welverex.auth.crypto.Md5Util;
import com.welverex.auth.sdk.callback.ResultCallback;
import com.welverex.auth.sdk.request.SecureRequestSender;
import com.welverex.auth.sdk.request.SignedRequestSender;
import com.welverex.auth.sdk.util.app.AppInfo;

import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import stubserver.StandInServer;

/** The rules the sign-in ways rest on: how the senders read the service's replies, and the token check. */
@RunWith(RobolectricTestRunner.class)
public class AuthRulesTest {
	private final Context context = RuntimeEnvironment.getApplication();
	private final AtomicInteger brokenHits = new AtomicInteger();
	private HttpServer replies;
	private StandInServer server;

	/** The calls a request gets, in order. */
	static class Calls implements ResultCallback<String> {
		final List<String> calls = Collections.synchronizedList(new ArrayList<String>());

		@Override
		public void onSuccess(int status, String result) {
			calls.add("success " + status + " " + result);
		}

		@Override
		public void onError(int code, String result) {
			calls.add("error " + code + " " + result);
		}

		List<String> await() throws Exception {
			StandInServer.await("the reply", () -> !calls.isEmpty());
			StandInServer.awaitRequestsDone();
			return new ArrayList<String>(calls);
		}
	}

	@Before
	public void setUp() throws Exception {
		server = new StandInServer();
		replies = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
		replies.createContext("/", exchange -> {
			String path = exchange.getRequestURI().getPath();
			String body = path.equals("/multi") ? "{\"code\":0,\n\"msg\":\"ok\",\n\"status\":7,\n\"obj\":\"x\"}"
					: path.equals("/refused") ? "{\"code\":1,\"msg\":\"no\",\"status\":5,\"obj\":\"\"}" : "not json";
			if (path.equals("/broken")) {
				brokenHits.incrementAndGet();
			}
			exchange.sendResponseHeaders(path.equals("/broken") ? 500 : 200, body.length());
			OutputStream out = exchange.getResponseBody();
			out.write(body.getBytes("UTF-8"));
			out.close();
		});
		replies.start();
	}

	@After
	public void stopServers() {
		replies.stop(0);
		server.stop();
	}

	private String base() {
		return "http://127.0.0.1:" + replies.getAddress().getPort() + "/";
	}

	private List<String> post(String method) throws Exception {
		Calls calls = new Calls();
		new SecureRequestSender(context, null, calls).send(base(), method, null, 3, true);
		return calls.await();
	}

	private List<String> get(String method) throws Exception {
		Calls calls = new Calls();
		new SignedRequestSender(context, null, calls).send(base(), method, null, 3, true, null);
		return calls.await();
	}

	@Test
	public void repliesAreReadWholeOnceAndFailuresReachTheCaller() throws Exception {
		assertEquals(List.of("success 7 x"), post("multi"));
		assertEquals(List.of("success 7 x"), get("multi"));
		assertEquals(List.of("error 5 no"), post("refused"));
		assertEquals(List.of("error 10004 not json"), get("garbage"));

		assertEquals(1, post("broken").size());
		assertEquals(3, brokenHits.get());
		assertEquals("error 10003 网络连接有问题", get("broken").get(0));
		assertEquals(6, brokenHits.get());
	}

	private Integer succeed(OAuthActivity activity, String cipher) {
		AuthCaller.code = null;
		activity.OAuthSucc(cipher);
		ShadowLooper.idleMainLooper();
		return AuthCaller.code;
	}

	@Test
	public void onlyATokenForThisAppsPackageKeySignsIn() throws Exception {
		AuthSignInTest.resetSdkState();
		OAuthActivity activity = login(OAuthType.Mobile_Sms_Captcha);
		await("the loading dialog to close", () -> activity.getSupportFragmentManager().findFragmentByTag("dialog") == null);
		String key = AuthConfig.getDecryptKey();

		assertEquals(Integer.valueOf(1), succeed(activity, AesCipher.encrypt("13800000001;" + AppInfo.getPackageKey(context), key)));
		assertEquals("13800000001", AuthCaller.data);

		assertEquals(Integer.valueOf(0), succeed(activity, AesCipher.encrypt("13800000001;" + Md5Util.md5("other.app"), key)));
		assertEquals("pk与当前同名不匹配", ShadowToast.getTextOfLatestToast());
		assertNull(AuthCaller.data);
		assertEquals(Integer.valueOf(0), succeed(activity, AesCipher.encrypt("13800000001", key)));
		assertEquals(Integer.valueOf(0), succeed(activity, AesCipher.encrypt("13800000001;" + AppInfo.getPackageKey(context), "another-key-0001")));
		assertEquals(Integer.valueOf(0), succeed(activity, "not a cipher"));
		assertEquals(Integer.valueOf(0), succeed(activity, null));
	}
}
