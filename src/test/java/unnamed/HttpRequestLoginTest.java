package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import java.net.InetAddress;
import java.net.ServerSocket;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import stubserver.MissedCallServer;
import stubserver.Store;

/**
 * The password login of the account screen, HttpRequest.updateRecord, through ApiClient2 and the
 * transport to the stand-in server and back to its ApiClient on the main thread.
 */
@RunWith(RobolectricTestRunner.class)
public class HttpRequestLoginTest {
	private MissedCallServer server;

	/** Records the one reply a request gets. */
	static class Reply implements ApiClient {
		String body;
		String failureCode;

		@Override
		public void onSuccess(String responseInfo) {
			body = responseInfo;
		}

		@Override
		public void onFailure(String errorInfo, String msg) {
			failureCode = errorInfo;
		}

		Reply await() throws InterruptedException {
			for (int i = 0; i < 3000 && body == null && failureCode == null; i++) {
				Thread.sleep(10);
				ShadowLooper.idleMainLooper();
			}
			return this;
		}
	}

	@Before
	public void startServer() throws Exception {
		server = new MissedCallServer(Store.seeded());
		server.start(0);
		AppConfig.serverUrl = server.url();
	}

	@After
	public void stopServer() {
		server.stop();
	}

	private Reply login(String account, String password) throws InterruptedException {
		Reply reply = new Reply();
		new HttpRequest().updateRecord(RuntimeEnvironment.getApplication(), account, password, reply);
		return reply.await();
	}

	@Test
	public void rightAndWrongPasswordGetTheServersReply() throws Exception {
		JSONObject right = new JSONObject(login("13800000001", "123456").body);
		assertEquals("0", right.getString("code"));
		assertEquals("103", right.getString("status"));

		JSONObject wrong = new JSONObject(login("13800000001", "000000").body);
		assertEquals("1", wrong.getString("code"));
		assertEquals("密码错误", wrong.getString("msg"));

		JSONObject unknown = new JSONObject(login("13700000000", "123456").body);
		assertEquals("105", unknown.getString("status"));
		assertNotNull(unknown.getString("msg"));
	}

	@Test
	public void failuresReachOnFailureWithTheCodesTheCallersTest() throws Exception {
		AppConfig.serverUrl = server.url() + "missing/";
		assertEquals("404", login("13800000001", "123456").failureCode);

		ServerSocket silent = new ServerSocket(0, 1, InetAddress.getLoopbackAddress());
		AppConfig.serverUrl = "http://127.0.0.1:" + silent.getLocalPort() + "/api/";
		assertEquals("100000", login("13800000001", "123456").failureCode);

		silent.close();
		assertEquals("200000", login("13800000001", "123456").failureCode);
	}
}
