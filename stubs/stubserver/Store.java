package stubserver;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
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

		// blacklist (issue 9): seed key "blacklists"

		// about and feedback (issue 10): seed key "feedback"

		// WoQu and web view (issue 11): seed key "articles"
		JSONArray seedArticles = seed.getJSONArray("articles");
		for (int i = 0; i < seedArticles.length(); i++) {
			articles.add(seedArticles.getJSONObject(i));
		}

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

	// blacklist (issue 9)

	// about and feedback (issue 10)

	// WoQu and web view (issue 11)
	/**
	 * WoQu articles in the order they are listed; each holds mmsId, title, mmsDesc, createTime
	 * (epoch ms), img and parts: names of files under files/ (MissedCallServer serves them).
	 */
	private final List<JSONObject> articles = new ArrayList<JSONObject>();

	/** At most perpage articles from offset, status "100" (an empty page past the end). */
	public synchronized JSONObject woquList(String serverUrl, int offset, int perpage) throws JSONException {
		JSONArray page = new JSONArray();
		for (int i = Math.max(offset, 0); i < articles.size() && page.length() < perpage; i++) {
			JSONObject article = articles.get(i);
			JSONObject row = new JSONObject();
			for (String key : new String[] { "mmsId", "title", "mmsDesc", "createTime" }) {
				row.put(key, article.getString(key));
			}
			row.put("img", serverUrl + "files/" + article.getString("img"));
			page.put(row);
		}
		return reply("0", "100", "成功", page);
	}

	/** The page of article mmsId: its description and the URLs of its parts, joined by ";". */
	public synchronized JSONObject woquDetails(String serverUrl, String mmsId) throws JSONException {
		for (JSONObject article : articles) {
			if (article.getString("mmsId").equals(mmsId)) {
				JSONArray parts = article.getJSONArray("parts");
				StringBuilder urls = new StringBuilder();
				for (int i = 0; i < parts.length(); i++) {
					urls.append(i == 0 ? "" : ";").append(serverUrl).append("files/").append(parts.getString(i));
				}
				JSONObject details = new JSONObject();
				details.put("id", mmsId);
				details.put("title", article.getString("title"));
				details.put("createTime", article.getString("createTime"));
				details.put("desc", article.getString("mmsDesc"));
				details.put("seq", "1");
				details.put("url", urls.toString());
				return reply("0", "100", "成功", new JSONArray().put(details));
			}
		}
		return reply("1", "101", "文章不存在", null);
	}

	// buying and orders (issue 12)

	// settings, share, phone backup (issue 13)

	// services (issue 14)

	// start and My (issue 15)

	// avatar (issue 16)
}
