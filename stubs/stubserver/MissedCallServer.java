package stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLConnection;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stand-in for the app's server, which can't be had: a small HTTP server on 127.0.0.1 that answers
 * the form POSTs of ApiClient under /api/ with JSON replies worked out from its Store. Start it
 * with main (port from the system property miscall.port, 8080 when unset) and point the app at it
 * with AppConfig.serverUrl; tests start it on port 0.
 */
public class MissedCallServer implements HttpHandler {
	private final Store store;
	private HttpServer server;

	public MissedCallServer(Store store) {
		this.store = store;
	}

	public static void main(String[] args) throws IOException, JSONException {
		MissedCallServer server = new MissedCallServer(Store.seeded());
		server.start(Integer.getInteger("miscall.port", 8080));
		System.out.println("stand-in server: " + server.url());
	}

	public void start(int port) throws IOException {
		server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
		server.createContext("/api/", this);
		server.createContext("/files/", exchange -> sendFile(exchange, exchange.getRequestURI().getPath().substring("/files/".length())));
		server.createContext("/auth/", new AuthService());
		server.createContext("/api/icon/", exchange -> sendFile(exchange, exchange.getRequestURI().getPath().substring("/api/icon/".length()))); // avatars under JNI.getHeadUrl()
		server.start();
		store.filesUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/files/";
	}

	/** The value for AppConfig.serverUrl. */
	public String url() {
		return "http://127.0.0.1:" + server.getAddress().getPort() + "/api/";
	}

	public void stop() {
		server.stop(0);
	}

	@Override
	public void handle(HttpExchange exchange) throws IOException {
		String path = exchange.getRequestURI().getPath().substring("/api/".length());
		int status = 200;
		byte[] body;
		try {
			JSONObject reply = answer(path, readForm(exchange.getRequestBody()));
			if (reply == null) {
				status = 404;
				body = ("no such path: " + path).getBytes("UTF-8");
			} else {
				body = reply.toString().getBytes("UTF-8");
			}
		} catch (JSONException e) {
			status = 500;
			body = String.valueOf(e.getMessage()).getBytes("UTF-8");
		}
		exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
		exchange.sendResponseHeaders(status, body.length);
		OutputStream out = exchange.getResponseBody();
		out.write(body);
		out.close();
	}

	/**
	 * GET /files/NAME: the bytes the store holds under NAME (recordings, pictures,
	 * the update file), else the file kept beside this class under files/NAME (images, sounds...).
	 */
	private void sendFile(HttpExchange exchange, String name) throws IOException {
		byte[] body = store.file(name);
		InputStream in = body == null ? MissedCallServer.class.getResourceAsStream("files/" + name) : null;
		if (in != null) {
			body = in.readAllBytes();
			in.close();
		}
		if (body == null) {
			exchange.sendResponseHeaders(404, -1);
			exchange.close();
			return;
		}
		String type = URLConnection.guessContentTypeFromName(name);
		exchange.getResponseHeaders().set("Content-Type", type == null ? "application/octet-stream" : type);
		exchange.sendResponseHeaders(200, body.length);
		OutputStream out = exchange.getResponseBody();
		out.write(body);
		out.close();
	}

	/** One case per ApiClient path; null for a path it does not serve. */
	private JSONObject answer(String path, Map<String, String> form) throws JSONException {
		switch (path) {
		case "login":
			return store.login(form.get("userName"), form.get("password"));

		// login and register
		case "checkRegistered":
			return store.checkRegistered(form.get("mobile"));
		case "smsCode":
			return store.sendSmsCode(form.get("mobile"));
		case "checkSmsCode":
			return store.checkSmsCode(form.get("mobile"), form.get("captcha"));
		case "register":
			return store.register(form.get("mobile"), form.get("captcha"), form.get("password"));

		// call history
		case "msgList":
			return store.msgList(form.get("userName"), form.get("dnis"), form.get("phone"), form.get("file"),
					Integer.parseInt(form.get("pagenum")), Integer.parseInt(form.get("perpage")));

		// blacklist
		case "blackList":
			return store.blackList(form.get("userName"));
		case "addBlackList":
			return store.changeBlackList(form.get("userName"), form.get("mobile"), form.get("type"));

		// about and feedback
		case "feedback":
			return store.sendFeedback(form.get("userName"), form.get("content"));
		case "appVersion":
			return store.checkAppUpdate();

		// WoQu and web view
		case "woquList":
			return store.woquList(Integer.parseInt(form.get("pagenum")), Integer.parseInt(form.get("perpage")));
		case "woquDetails":
			return store.woquDetails(form.get("mmsId"));

		// buying and orders
		case "queryBill":
			return store.queryBill(form.get("userName"), form.get("pagenum"), form.get("perpage"));
		case "submitOrder":
			return store.submitOrder(form);

		// settings, share, phone backup
		case "uploadContacts":
			return store.uploadContacts(form.get("userName"), new JSONObject(form.get("contacts")));

		// start and My
		case "userInfo":
			return store.userInfo(form.get("userName"));
		case "closeService":
			return store.closeService(form.get("userName"));

		// avatar
		case "userIcon":
			return store.userIcon(form.get("userName"));
		case "uploadIcon":
			return store.uploadIcon(form);

		default:
			return null;
		}
	}

	static Map<String, String> readForm(InputStream in) throws IOException {
		Map<String, String> form = new HashMap<String, String>();
		for (String pair : Store.readText(in).split("&")) {
			int eq = pair.indexOf('=');
			if (eq > 0) {
				form.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
			}
		}
		return form;
	}
}
