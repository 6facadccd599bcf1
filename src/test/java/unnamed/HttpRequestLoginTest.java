package unnamed;

import static org.junit.Assert.assertEquals;

import java.net.InetAddress;
import java.net.ServerSocket;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubserver.StandInServer;

/**
 * The transport under every request (HttpRequest.login, the account screen's login, as the
 * sample): the failures that reach its HttpCallback on the main thread, with the codes the callers test.
 */
@RunWith(RobolectricTestRunner.class)
public class HttpRequestLoginTest {
	private StandInServer server;

	/** Records the one reply a request gets. */
	static class Reply implements HttpCallback {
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

		Reply await() throws Exception {
			StandInServer.await("the reply", () -> body != null || failureCode != null);
			return this;
		}
	}

	@Before
	public void startServer() throws Exception {
		server = new StandInServer();
	}

	@After
	public void stopServer() {
		server.stop();
	}

	private Reply login(String account, String password) throws Exception {
		Reply reply = new Reply();
		new HttpRequest().login(RuntimeEnvironment.getApplication(), account, password, reply);
		return reply.await();
	}

	@Test
	public void failuresReachOnFailureWithTheCodesTheCallersTest() throws Exception {
		AppConfig.serverUrl = server.url() + "missing/";
		assertEquals("404", login("13800000001", "123456").failureCode);

		ServerSocket silent = new ServerSocket(0, 1, InetAddress.getLoopbackAddress());
		AppConfig.serverUrl = "http://127.0.0.1:" + silent.getLocalPort() + "/api/";
		assertEquals("100000", login("13800000001", "123456").failureCode);

		silent.close();
		AppConfig.serverUrl = StandInServer.deadUrl();
		assertEquals("200000", login("13800000001", "123456").failureCode);
	}
}
