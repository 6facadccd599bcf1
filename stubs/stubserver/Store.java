package stubserver;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The stand-in server's data, kept in memory while it runs and seeded from seed.json beside this
 * class, and the work each request does on it. Replies carry code ("0" or "1"), status and msg as
 * strings, and obj where there is one.
 */
public class Store {
	/** Users by phone number; each holds userName and password. */
	private final Map<String, JSONObject> users = new HashMap<String, JSONObject>();

	public Store(JSONObject seed) throws JSONException {
		JSONArray seedUsers = seed.getJSONArray("users");
		for (int i = 0; i < seedUsers.length(); i++) {
			JSONObject user = seedUsers.getJSONObject(i);
			users.put(user.getString("userName"), user);
		}

		// call history (issue 8): seed key "calls"
		JSONArray seedCalls = seed.optJSONArray("calls");
		for (int i = 0; seedCalls != null && i < seedCalls.length(); i++) {
			calls.add(seedCalls.getJSONObject(i));
		}

		// blacklist (issue 9): seed key "blacklists"

		// about and feedback (issue 10): seed key "feedback"

		// WoQu and web view (issue 11): seed key "articles"

		// buying and orders (issue 12): seed key "bills"

		// settings, share, phone backup (issue 13): seed key "contacts"

		// services (issue 14): seed key "services"

		// start and My (issue 15): seed key "start"

		// avatar (issue 16): seed key "avatars"

	}

	public static Store seeded() throws IOException, JSONException {
		InputStream in = Store.class.getResourceAsStream("seed.json");
		try {
			return new Store(new JSONObject(readText(in)));
		} finally {
			in.close();
		}
	}

	static String readText(InputStream in) throws IOException {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		byte[] buffer = new byte[4096];
		for (int n; (n = in.read(buffer)) > 0;) {
			bytes.write(buffer, 0, n);
		}
		return bytes.toString("UTF-8");
	}

	static JSONObject reply(String code, String status, String msg, Object obj) throws JSONException {
		JSONObject reply = new JSONObject();
		reply.put("code", code);
		reply.put("status", status);
		reply.put("msg", msg);
		if (obj != null) {
			reply.put("obj", obj);
		}
		return reply;
	}

	/** Password login: status "103" on success, "105" for an unknown user, "104" for a wrong password. */
	public synchronized JSONObject login(String userName, String password) throws JSONException {
		JSONObject user = users.get(userName);
		if (user == null) {
			return reply("1", "105", "用户不存在", null);
		}
		if (!user.getString("password").equals(password)) {
			return reply("1", "104", "密码错误", null);
		}
		return reply("0", "103", "登陆成功", userName);
	}

	// sign-in SDK (issue 6)

	// login and register (issue 7)

	// call history (issue 8)

	/** Missed calls: userName, callFrom, callTime ("yyyy-MM-dd HH:mm:ss") and, when one was left, record (a file name). */
	private final java.util.List<JSONObject> calls = new java.util.ArrayList<JSONObject>();

	/**
	 * Up to perpage missed calls of userName from offset, newest first, of the number callFrom and of the
	 * days begin to end ("yyyy-MM-dd"; each filter left out when empty): status "100" with obj, "103" when
	 * none. attach_url is recordBase + record, or "NoData", AES-encrypted with the key shared with the app.
	 */
	public synchronized JSONObject msgList(String userName, String callFrom, String begin, String end,
			int offset, int perpage, String recordBase) throws JSONException {
		java.util.List<JSONObject> found = new java.util.ArrayList<JSONObject>();
		for (JSONObject call : calls) {
			String day = call.getString("callTime").substring(0, 10);
			if (call.getString("userName").equals(userName)
					&& (isEmpty(callFrom) || call.getString("callFrom").equals(callFrom))
					&& (isEmpty(begin) || day.compareTo(begin) >= 0)
					&& (isEmpty(end) || day.compareTo(end) <= 0)) {
				found.add(call);
			}
		}
		java.util.Collections.sort(found, new java.util.Comparator<JSONObject>() {
			@Override
			public int compare(JSONObject a, JSONObject b) {
				return b.optString("callTime").compareTo(a.optString("callTime"));
			}
		});
		JSONArray page = new JSONArray();
		for (int i = Math.max(offset, 0); i < found.size() && page.length() < perpage; i++) {
			JSONObject call = found.get(i);
			String record = call.optString("record");
			JSONObject row = new JSONObject();
			row.put("callFrom", call.getString("callFrom"));
			row.put("callTime", call.getString("callTime"));
			row.put("attach_url", encrypt(isEmpty(record) ? "NoData" : recordBase + record));
			page.put(row);
		}
		if (page.length() == 0) {
			return reply("1", "103", "暂无漏话历史", null);
		}
		return reply("0", "100", "查询成功", page);
	}

	/** The recording named name, as a short WAV tone, when a stored call names it; else null. */
	public synchronized byte[] recording(String name) {
		for (JSONObject call : calls) {
			if (name.equals(call.optString("record"))) {
				return wav(name.hashCode());
			}
		}
		return null;
	}

	private static boolean isEmpty(String s) {
		return s == null || s.length() == 0;
	}

	/** AES/ECB/PKCS5 with the 16-character key that the app's JNI stand-in also gives, as hex. */
	private static String encrypt(String text) {
		try {
			javax.crypto.Cipher cipher = javax.crypto.Cipher.getInstance("AES/ECB/PKCS5Padding");
			cipher.init(javax.crypto.Cipher.ENCRYPT_MODE,
					new javax.crypto.spec.SecretKeySpec(unnamed.AppConfig.serverKey.getBytes("UTF-8"), "AES"));
			StringBuilder hex = new StringBuilder();
			for (byte b : cipher.doFinal(text.getBytes("UTF-8"))) {
				hex.append(String.format("%02x", b & 0xff));
			}
			return hex.toString();
		} catch (Exception e) {
			throw new IllegalStateException(e);
		}
	}

	/** A 0.2 s, 8 kHz, 8-bit mono PCM WAV square wave whose pitch depends on seed. */
	private static byte[] wav(int seed) {
		int samples = 1600;
		int period = 8 + (seed & 15);
		java.nio.ByteBuffer b = java.nio.ByteBuffer.allocate(44 + samples).order(java.nio.ByteOrder.LITTLE_ENDIAN);
		b.put("RIFF".getBytes()).putInt(36 + samples).put("WAVEfmt ".getBytes()).putInt(16)
				.putShort((short) 1).putShort((short) 1).putInt(8000).putInt(8000)
				.putShort((short) 1).putShort((short) 8).put("data".getBytes()).putInt(samples);
		for (int i = 0; i < samples; i++) {
			b.put((byte) (i % period < period / 2 ? 0x40 : 0xC0));
		}
		return b.array();
	}

	// blacklist (issue 9)

	// about and feedback (issue 10)

	// WoQu and web view (issue 11)

	// buying and orders (issue 12)

	// settings, share, phone backup (issue 13)

	// services (issue 14)

	// start and My (issue 15)

	// avatar (issue 16)
}
