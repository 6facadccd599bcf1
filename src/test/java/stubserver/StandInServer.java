package stubserver;

import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.PrintStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.util.Arrays;
import java.util.Map;

import org.json.JSONObject;
import org.robolectric.shadows.ShadowLooper;

import unnamed.AppConfig;
import unnamed.HttpPostThread;

/** For the tests: the stand-in server on a free port with the app pointed at it, and the waits. */
public class StandInServer {
	public final Store store;
	public final MissedCallServer server;

	/** A condition that a test waits for. */
	public interface Condition {
		boolean holds() throws Exception;
	}

	/** A step of a test. */
	public interface Action {
		void run() throws Exception;
	}

	/** The seeded server. */
	public StandInServer() throws Exception {
		this(Store.seeded());
	}

	public StandInServer(Store store) throws IOException {
		this.store = store;
		server = new MissedCallServer(store);
		server.start(0);
		AppConfig.serverUrl = server.url();
	}

	public String url() {
		return server.url();
	}

	public void stop() {
		server.stop();
	}

	/** seed.json, to change a key before new Store(seed). */
	public static JSONObject seed() throws Exception {
		try (InputStream in = Store.class.getResourceAsStream("seed.json")) {
			return new JSONObject(new String(in.readAllBytes(), "UTF-8"));
		}
	}

	/** Runs the main looper until done holds; fails naming what after about 30 s. */
	public static void await(String what, Condition done) throws Exception {
		for (int i = 0; i < 3000 && !done.holds(); i++) {
			Thread.sleep(10);
			ShadowLooper.idleMainLooper();
		}
		assertTrue("timed out waiting for " + what, done.holds());
	}

	/**
	 * Whether no request of the app (an HttpPostThread) or of the sign-in SDK runs. The SDK's
	 * request threads go on to wait on their own looper once their request is done.
	 */
	public static boolean requestsDone() {
		for (Map.Entry<Thread, StackTraceElement[]> entry : Thread.getAllStackTraces().entrySet()) {
			Thread t = entry.getKey();
			boolean sdk = t.getClass().getName().startsWith("com.welverex.auth.");
			if (t.isAlive() && (t instanceof HttpPostThread || sdk && !(t.getState() == Thread.State.WAITING
					&& Arrays.stream(entry.getValue()).anyMatch(f -> f.getClassName().equals("android.os.Looper") && f.getMethodName().equals("loop"))))) {
				return false;
			}
		}
		return true;
	}

	/** Waits for the requests that the app sent to end, then runs what they handed to the main thread. */
	public static void awaitRequestsDone() throws Exception {
		await("the requests to end", StandInServer::requestsDone);
		ShadowLooper.idleMainLooper();
	}

	/** A server URL where nothing listens. */
	public static String deadUrl() throws IOException {
		ServerSocket closed = new ServerSocket(0, 1, InetAddress.getLoopbackAddress());
		closed.close();
		return "http://127.0.0.1:" + closed.getLocalPort() + "/api/";
	}

	/** What the stand-ins print while action runs (the SMS codes that they "send"). */
	public static String printed(Action action) throws Exception {
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		PrintStream out = System.out;
		System.setOut(new PrintStream(printed, true, "UTF-8"));
		try {
			action.run();
		} finally {
			System.setOut(out);
		}
		return printed.toString("UTF-8");
	}
}
