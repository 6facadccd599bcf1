package stubserver;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.Map;

import javax.crypto.Cipher;

import org.json.JSONException;
import org.json.JSONObject;


/**
 * Stand-in for the sign-in service behind the SDK com.welverex.auth (its mobile gateway and its
 * OAuth service), which can't be had. MissedCallServer mounts it under /auth/, beside the app's
 * /api/, so the one server setting reaches both. It keeps in memory which number each SIM (IMSI)
 * sent an upstream SMS from, and the SMS codes it "sends" by printing them; the key shared with the
 * SDK is AppConfig.serverKey. Replies are {"code","msg","status","obj"}, code 0 on success; a token
 * is the AES hex of "number;package key", the package key being the MD5 of the app id.
 */
public class AuthService implements HttpHandler {
	/** The number that upstream SMS go to. */
	static final String GATEWAY = "10690000";

	private final Map<String, String> numbersByImsi = new HashMap<String, String>();
	private final Map<String, String> codes = new HashMap<String, String>();
	private final Map<String, Long> codeTimes = new HashMap<String, Long>();
	private final SecureRandom random = new SecureRandom();

	@Override
	public void handle(HttpExchange exchange) throws IOException {
		String path = exchange.getRequestURI().getPath().substring("/auth/".length());
		byte[] body;
		int status = 200;
		if (path.equals("logo.png")) {
			InputStream in = AuthService.class.getResourceAsStream("auth_logo.png");
			body = in.readAllBytes();
			in.close();
			exchange.getResponseHeaders().set("Content-Type", "image/png");
		} else {
			Map<String, String> form = MissedCallServer.readForm(exchange.getRequestBody());
			String query = exchange.getRequestURI().getRawQuery();
			if (query != null) {
				form.putAll(MissedCallServer.readForm(new ByteArrayInputStream(query.getBytes("UTF-8"))));
			}
			try {
				JSONObject reply = answer(path, form, exchange.getRequestHeaders().getFirst("Host"));
				if (reply == null) {
					status = 404;
				}
				body = String.valueOf(reply).getBytes("UTF-8");
			} catch (JSONException | GeneralSecurityException | RuntimeException e) {
				status = 500;
				body = String.valueOf(e).getBytes("UTF-8");
			}
			exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
		}
		exchange.sendResponseHeaders(status, body.length);
		OutputStream out = exchange.getResponseBody();
		out.write(body);
		out.close();
	}

	/** One case per SDK call; null for a path it does not serve. */
	synchronized JSONObject answer(String path, Map<String, String> form, String host)
			throws JSONException, GeneralSecurityException {
		String imsi = form.get("imsi") == null ? null : aes(Cipher.DECRYPT_MODE, form.get("imsi"));
		String mobile = form.get("mobile");
		String appId = form.get("appId");
		switch (path) {
		case "mobile/sms":
			return receiveSms(form.get("from"), form.get("text"));
		case "mobile/autoLogin":
			return reply(0, 100, "上行短信号码", new JSONObject().put("0", GATEWAY).toString());
		case "mobile/oneKeyLogin":
			return tokenOf(numbersByImsi.get(imsi), appId, "未收到本机的上行短信");
		case "mobile/loginPay":
			return numbersByImsi.containsKey(imsi) ? reply(0, 0, "本机号码", numbersByImsi.get(imsi))
					: reply(1, 0, "本机号码未知", "");
		case "oauth/sendSmsCode":
			if ("1".equals(form.get("type"))) {
				return tokenOf(mobile != null && mobile.equals(numbersByImsi.get(imsi)) ? mobile : null, appId, "不是本机号码");
			}
			return sendCode(mobile);
		case "oauth/verifySmsCode":
			if (mobile == null || !codes.containsKey(mobile) || !codes.get(mobile).equals(form.get("captcha"))) {
				return reply(1, 0, "验证码错误", "");
			}
			codes.remove(mobile);
			return tokenOf(mobile, appId, "应用未知");
		case "oauth/logo":
			return reply(0, 0, "logo", "http://" + host + "/auth/logo.png");
		default:
			return null;
		}
	}

	/**
	 * The carrier hands on an upstream SMS: "appId#" and then, each character shifted up by one
	 * ('Z' to 'A'), five characters of noise and the AES hex of the sender's IMSI.
	 */
	private JSONObject receiveSms(String from, String text) throws JSONException {
		try {
			char[] chars = text.substring(text.indexOf('#') + 1).toCharArray();
			for (int i = 0; i < chars.length; i++) {
				chars[i] = chars[i] == 'A' ? 'Z' : (char) (chars[i] - 1);
			}
			numbersByImsi.put(aes(Cipher.DECRYPT_MODE, new String(chars).substring(5)), from);
			return reply(0, 0, "已收到", "");
		} catch (RuntimeException | GeneralSecurityException e) {
			return reply(1, 0, "短信无法识别", "");
		}
	}

	/** A new 6-digit code for mobile, printed as the SMS that carries it; one a minute at most. */
	private JSONObject sendCode(String mobile) throws JSONException {
		if (mobile == null || !mobile.matches("1[0-9]{10}")) {
			return reply(1, 0, "手机号错误", "");
		}
		Long sent = codeTimes.get(mobile);
		if (sent != null && System.currentTimeMillis() - sent < 60 * 1000) {
			return reply(1, 0, "验证码发送过于频繁", "");
		}
		String code = String.format("%06d", random.nextInt(1000000));
		codes.put(mobile, code);
		codeTimes.put(mobile, System.currentTimeMillis());
		System.out.println("sign-in service: SMS to " + mobile + ": 您的验证码是 " + code);
		return reply(0, 0, "验证码已发送", "");
	}

	private JSONObject tokenOf(String number, String appId, String refusal) throws JSONException, GeneralSecurityException {
		if (number == null || appId == null) {
			return reply(1, 0, refusal, "");
		}
		String packageKey = SharedKeyAes.hex(MessageDigest.getInstance("MD5").digest(appId.getBytes()));
		return reply(0, 0, "认证成功", aes(Cipher.ENCRYPT_MODE, number + ";" + packageKey));
	}

	/** AES/ECB/PKCS5 with the shared key: text to hex, or hex back to text. */
	private static String aes(int mode, String text) throws GeneralSecurityException {
		return mode == Cipher.ENCRYPT_MODE ? SharedKeyAes.encrypt(text) : SharedKeyAes.decrypt(text);
	}

	private static JSONObject reply(int code, int status, String msg, String obj) throws JSONException {
		return new JSONObject().put("code", code).put("status", status).put("msg", msg).put("obj", obj);
	}
}
