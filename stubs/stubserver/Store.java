package stubserver;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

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
	/** Files served under filesUrl by name: recordings, pictures, the update file. */
	private final Map<String, byte[]> files = new HashMap<String, byte[]>();
	/** Where the running server serves the files; set when it starts. */
	public String filesUrl = "http://127.0.0.1:8080/files/";

	public Store(JSONObject seed) throws JSONException {
		JSONArray seedUsers = seed.getJSONArray("users");
		for (int i = 0; i < seedUsers.length(); i++) {
			JSONObject user = seedUsers.getJSONObject(i);
			users.put(user.getString("userName"), user);
		}

		// call history: seed key "calls"
		JSONArray seedCalls = seed.optJSONArray("calls");
		for (int i = 0; seedCalls != null && i < seedCalls.length(); i++) {
			calls.add(seedCalls.getJSONObject(i));
			String record = seedCalls.getJSONObject(i).optString("record");
			if (record.length() > 0) {
				putFile(record, recordingTone(record.hashCode()));
			}
		}

		// blacklist: seed key "blacklists"
		JSONObject seedBlacklists = seed.optJSONObject("blacklists");
		if (seedBlacklists != null) {
			for (Iterator<String> it = seedBlacklists.keys(); it.hasNext();) {
				String user = it.next();
				blacklists.put(user, seedBlacklists.getJSONArray(user));
			}
		}

		// about and feedback: seed key "appVersion"
		JSONObject appVersion = seed.getJSONObject("appVersion");
		latestVersion = appVersion.getString("latestVersion");
		latestVersionPath = appVersion.getString("downloadPath");
		// the update package: stand-in bytes, served under its name
		files.put(latestVersionPath, ("update package " + latestVersion).getBytes());

		// WoQu and web view: seed key "articles"
		JSONArray seedArticles = seed.getJSONArray("articles");
		for (int i = 0; i < seedArticles.length(); i++) {
			articles.add(seedArticles.getJSONObject(i));
		}

		// buying and orders: seed key "bills"
		JSONArray seedBills = seed.optJSONArray("bills");
		for (int i = 0; seedBills != null && i < seedBills.length(); i++) {
			bills.add(seedBills.getJSONObject(i));
		}

		// settings, share, phone backup: seed key "contacts"
		JSONObject seedContacts = seed.optJSONObject("contacts");
		for (Iterator<String> it = seedContacts == null ? null : seedContacts.keys(); it != null && it.hasNext();) {
			String user = it.next();
			uploadContacts(user, seedContacts.getJSONObject(user));
		}

		// start and My: seed key "start"
		JSONObject seedStates = seed.getJSONObject("start");
		for (Iterator<String> names = seedStates.keys(); names.hasNext();) {
			String name = names.next();
			serviceStates.put(name, seedStates.getJSONObject(name));
		}

		// avatar: seed key "avatars"
		JSONObject seedAvatars = seed.getJSONObject("avatars");
		for (Iterator<String> names = seedAvatars.keys(); names.hasNext();) {
			String name = names.next();
			JSONObject avatar = seedAvatars.getJSONObject(name);
			putAvatar(name, avatar.getString("name"), avatar.getString("dateLong"), Base64.getDecoder().decode(avatar.getString("bytes")));
		}

	}

	public static Store seeded() throws IOException, JSONException {
		InputStream in = Store.class.getResourceAsStream("seed.json");
		try {
			return new Store(new JSONObject(readText(in)));
		} finally {
			in.close();
		}
	}

	/** Keeps data to be served under name, and answers its URL. */
	public synchronized String putFile(String name, byte[] data) {
		files.put(name, data);
		return filesUrl + name;
	}

	public synchronized byte[] file(String name) {
		return files.get(name);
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

	// login and register
	/** Days of service given to each new user. */
	static final int GIFT_DAYS = 7;

	/** The SMS codes sent for registering, by phone number, until a register uses them. */
	private final Map<String, String> smsCodes = new HashMap<String, String>();

	private final Random random = new Random();

	/** A new user for mobile, with gift days and, when signed in by the SDK, no password yet. */
	private JSONObject addUser(String mobile, String password) throws JSONException {
		JSONObject user = new JSONObject();
		user.put("userName", mobile);
		user.put("password", password);
		user.put("giftDays", GIFT_DAYS);
		users.put(mobile, user);
		return user;
	}

	/** After a sign-in by the SDK: "108" and the gift days for a new number, which becomes a user; "101" for a known one. */
	public synchronized JSONObject checkRegistered(String mobile) throws JSONException {
		if (users.containsKey(mobile)) {
			return reply("0", "101", "老用户", "0");
		}
		addUser(mobile, "");
		return reply("0", "108", "新用户", String.valueOf(GIFT_DAYS));
	}

	/** Makes a new code for mobile and "sends" it by printing it. */
	public synchronized JSONObject sendSmsCode(String mobile) throws JSONException {
		if (mobile == null || !mobile.matches("1\\d{10}")) {
			return reply("1", "111", "手机号不正确", null);
		}
		String code = String.format("%06d", random.nextInt(1000000));
		smsCodes.put(mobile, code);
		System.out.println("SMS to " + mobile + ": 验证码 " + code);
		return reply("0", "106", "验证码已发送", null);
	}

	/** The code last sent to mobile, as the phone received it; null when none is pending. */
	public synchronized String sentSmsCode(String mobile) {
		return smsCodes.get(mobile);
	}

	public synchronized JSONObject checkSmsCode(String mobile, String captcha) throws JSONException {
		if (captcha == null || !captcha.equals(smsCodes.get(mobile))) {
			return reply("1", "110", "验证码错误", null);
		}
		return reply("0", "107", "验证码正确", null);
	}

	/**
	 * With the code sent to mobile: "100" and the gift days for a new user, "109" for a known one,
	 * whose password becomes the new one. The code is used up either way.
	 */
	public synchronized JSONObject register(String mobile, String captcha, String password) throws JSONException {
		if (captcha == null || !captcha.equals(smsCodes.get(mobile))) {
			return reply("1", "110", "验证码错误", null);
		}
		if (password == null || password.isEmpty()) {
			return reply("1", "112", "密码不能为空", null);
		}
		smsCodes.remove(mobile);
		JSONObject user = users.get(mobile);
		if (user != null) {
			user.put("password", password);
			return reply("0", "109", "重置成功", "0");
		}
		addUser(mobile, password);
		return reply("0", "100", "注册成功", String.valueOf(GIFT_DAYS));
	}

	// call history

	/**
	 * Missed calls: userName, callFrom, callTime ("yyyy-MM-dd HH:mm:ss") and, when one was left, record:
	 * the name under which its recording, a short WAV tone, is served.
	 */
	private final List<JSONObject> calls = new ArrayList<JSONObject>();

	/**
	 * Up to perpage missed calls of userName from offset, newest first, of the number callFrom and of the
	 * days begin to end ("yyyy-MM-dd"; each filter left out when empty): status "100" with obj, "103" when
	 * none. attach_url is the recording's URL, or "NoData", AES-encrypted with the key shared with the app.
	 */
	public synchronized JSONObject msgList(String userName, String callFrom, String begin, String end,
			int offset, int perpage) throws JSONException {
		List<JSONObject> found = new ArrayList<JSONObject>();
		for (JSONObject call : calls) {
			String day = call.getString("callTime").substring(0, 10);
			if (call.getString("userName").equals(userName)
					&& (noFilter(callFrom) || call.getString("callFrom").equals(callFrom))
					&& (noFilter(begin) || day.compareTo(begin) >= 0)
					&& (noFilter(end) || day.compareTo(end) <= 0)) {
				found.add(call);
			}
		}
		Collections.sort(found, new Comparator<JSONObject>() {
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
			row.put("attach_url", encryptUrl(noFilter(record) ? "NoData" : filesUrl + record));
			page.put(row);
		}
		if (page.length() == 0) {
			return reply("1", "103", "暂无漏话历史", null);
		}
		return reply("0", "100", "查询成功", page);
	}

	private static boolean noFilter(String s) {
		return s == null || s.length() == 0;
	}

	/** The URL as the app's recordings are sent: AES hex with the shared key. */
	private static String encryptUrl(String text) {
		try {
			return SharedKeyAes.encrypt(text);
		} catch (GeneralSecurityException e) {
			throw new IllegalStateException(e);
		}
	}

	/** A 0.2 s, 8 kHz, 8-bit mono PCM WAV square wave whose pitch depends on seed. */
	private static byte[] recordingTone(int seed) {
		int samples = 1600;
		int period = 8 + (seed & 15);
		ByteBuffer b = ByteBuffer.allocate(44 + samples).order(ByteOrder.LITTLE_ENDIAN);
		b.put("RIFF".getBytes()).putInt(36 + samples).put("WAVEfmt ".getBytes()).putInt(16)
				.putShort((short) 1).putShort((short) 1).putInt(8000).putInt(8000)
				.putShort((short) 1).putShort((short) 8).put("data".getBytes()).putInt(samples);
		for (int i = 0; i < samples; i++) {
			b.put((byte) (i % period < period / 2 ? 0x40 : 0xC0));
		}
		return b.array();
	}

	// blacklist
	/** Each user's blocked numbers: {mobile, name, time (epoch ms text), flag}. */
	private final Map<String, JSONArray> blacklists = new HashMap<String, JSONArray>();

	/**
	 * The user's whole blacklist, newest first as the phone pages it: status "100" and the entries,
	 * none for an unknown user.
	 */
	public synchronized JSONObject blackList(String userName) throws JSONException {
		JSONArray entries = blacklists.get(userName);
		List<JSONObject> sorted = new ArrayList<JSONObject>();
		for (int i = 0; entries != null && i < entries.length(); i++) {
			sorted.add(entries.getJSONObject(i));
		}
		Collections.sort(sorted, new Comparator<JSONObject>() {
			public int compare(JSONObject a, JSONObject b) {
				return Long.compare(b.optLong("time"), a.optLong("time"));
			}
		});
		return reply("0", "100", "成功", new JSONArray(sorted));
	}

	/**
	 * Type "1" adds the number (once; the app sends no name), any other type removes it. The reply
	 * holds how many numbers the user now blocks.
	 */
	public synchronized JSONObject changeBlackList(String userName, String mobile, String type) throws JSONException {
		JSONArray entries = blacklists.get(userName);
		JSONArray kept = new JSONArray();
		for (int i = 0; entries != null && i < entries.length(); i++) {
			if (!entries.getJSONObject(i).getString("mobile").equals(mobile)) {
				kept.put(entries.getJSONObject(i));
			}
		}
		if ("1".equals(type)) {
			JSONObject entry = new JSONObject();
			entry.put("mobile", mobile);
			entry.put("name", "");
			entry.put("time", String.valueOf(System.currentTimeMillis()));
			entry.put("flag", "1");
			kept.put(entry);
		}
		blacklists.put(userName, kept);
		return reply("0", "100", "成功", kept.length());
	}

	// about and feedback
	/** The version that the update check offers, and the name under which its package is served. */
	private String latestVersion;
	private String latestVersionPath;
	/** Each user's feedback messages, oldest first. */
	private final Map<String, List<String>> feedback = new HashMap<String, List<String>>();

	/**
	 * Stores a feedback message and answers with a reply made from it: status "100" and msg, or
	 * status "102" for an empty message.
	 */
	public synchronized JSONObject sendFeedback(String userName, String content) throws JSONException {
		if (content == null || content.trim().isEmpty()) {
			return reply("1", "102", "内容为空", null);
		}
		List<String> messages = feedback.get(userName);
		if (messages == null) {
			messages = new ArrayList<String>();
			feedback.put(userName, messages);
		}
		messages.add(content);
		return reply("0", "100", "已收到您的第" + messages.size() + "条意见：“" + content + "”，我们会尽快答复。", null);
	}

	/** The latest version, status "100" with obj {version, url}: the URL its package is served at. */
	public synchronized JSONObject checkAppUpdate() throws JSONException {
		JSONObject obj = new JSONObject();
		obj.put("version", latestVersion);
		obj.put("url", filesUrl + latestVersionPath);
		return reply("0", "100", "最新版本 " + latestVersion, obj);
	}

	// WoQu and web view
	/**
	 * WoQu articles in the order they are listed; each holds mmsId, title, mmsDesc, createTime
	 * (epoch ms), img and parts: names of files under files/ (MissedCallServer serves them).
	 */
	private final List<JSONObject> articles = new ArrayList<JSONObject>();

	/** At most perpage articles from offset, status "100" (an empty page past the end). */
	public synchronized JSONObject woquList(int offset, int perpage) throws JSONException {
		JSONArray page = new JSONArray();
		for (int i = Math.max(offset, 0); i < articles.size() && page.length() < perpage; i++) {
			JSONObject article = articles.get(i);
			JSONObject row = new JSONObject();
			for (String key : new String[] { "mmsId", "title", "mmsDesc", "createTime" }) {
				row.put(key, article.getString(key));
			}
			row.put("img", filesUrl + article.getString("img"));
			page.put(row);
		}
		return reply("0", "100", "成功", page);
	}

	/** The page of article mmsId: its description and the URLs of its parts, joined by ";". */
	public synchronized JSONObject woquDetails(String mmsId) throws JSONException {
		for (JSONObject article : articles) {
			if (article.getString("mmsId").equals(mmsId)) {
				JSONArray parts = article.getJSONArray("parts");
				StringBuilder urls = new StringBuilder();
				for (int i = 0; i < parts.length(); i++) {
					urls.append(i == 0 ? "" : ";").append(filesUrl).append(parts.getString(i));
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

	// buying and orders
	/** Bills in the order they were filed, each with every key the order history reads. */
	private final List<JSONObject> bills = new ArrayList<JSONObject>();

	/** The bills of userName, newest first, perpage of them from offset: status "103" when none are left. */
	public synchronized JSONObject queryBill(String userName, String offset, String perpage) throws JSONException {
		if (userName == null || offset == null || perpage == null) {
			return reply("1", "101", "参数错误", null);
		}
		List<JSONObject> own = new ArrayList<JSONObject>();
		for (int i = bills.size() - 1; i >= 0; i--) {
			if (userName.equals(bills.get(i).getString("userid"))) {
				own.add(bills.get(i));
			}
		}
		int from = Integer.parseInt(offset);
		int to = Math.min(own.size(), from + Integer.parseInt(perpage));
		if (from >= to) {
			return reply("0", "103", "暂无消费记录", new JSONArray());
		}
		return reply("0", "100", "", new JSONArray(own.subList(from, to)));
	}

	/**
	 * Files an order as a bill of userName with the price, paytype, oprtype and subject it is sent
	 * (open-service and reward orders as well as purchases). An order with a price needs payResult:
	 * the Alipay result, AES with the key shared with the app, which must say success="true" for
	 * the trade number sent as subject and the same total_fee; its subject and body then describe
	 * the bill, which counts as paid.
	 */
	public synchronized JSONObject submitOrder(Map<String, String> form) throws JSONException {
		String userName = form.get("userName");
		String price = form.get("price") == null ? "0" : form.get("price");
		String subject = form.get("subject") == null ? "" : form.get("subject");
		if (userName == null) {
			return reply("1", "101", "参数错误", null);
		}
		long now = System.currentTimeMillis();
		JSONObject bill = new JSONObject();
		bill.put("userid", userName);
		bill.put("price", price);
		bill.put("days", "");
		bill.put("orderid", "MC" + (100001 + bills.size()));
		bill.put("oprtype", String.valueOf(form.get("oprtype")));
		bill.put("paytype", String.valueOf(form.get("paytype")));
		bill.put("createtime", String.valueOf(now));
		if (form.get("payResult") == null) {
			if (Double.parseDouble(price) > 0) {
				return reply("1", "102", "订单未支付", null);
			}
			bill.put("subject", subject).put("oprdescription", subject).put("description", subject);
			bill.put("body", "").put("out_trade_no", "").put("payment_type", "");
			bill.put("trade_status", "TRADE_FINISHED").put("trade_no", "");
		} else {
			Map<String, String> paid = alipayFields(decrypt(form.get("payResult")));
			if (!"true".equals(paid.get("success")) || !subject.equals(paid.get("out_trade_no"))
					|| !price.equals(paid.get("total_fee"))) {
				return reply("1", "102", "支付结果无效", null);
			}
			bill.put("subject", paid.get("subject")).put("oprdescription", paid.get("subject"));
			bill.put("description", paid.get("body")).put("body", paid.get("body"));
			bill.put("out_trade_no", subject).put("payment_type", paid.get("payment_type"));
			bill.put("trade_status", "TRADE_SUCCESS").put("trade_no", now + "" + (1000 + bills.size()));
		}
		bills.add(bill);
		if ("5".equals(form.get("oprtype"))) {
			return openService(userName);
		}
		if ("4".equals(form.get("oprtype"))) {
			addServiceDays(userName, GIFT_DAYS);
		} else if (form.get("payResult") != null) {
			addServiceDays(userName, PACKAGE_DAYS.getOrDefault(price, 0));
		}
		return reply("0", "100", "订单已提交", bill);
	}

	/** The days each package price buys: 1 month, 3 months, half a year, a year. */
	private static final Map<String, Integer> PACKAGE_DAYS = Map.of("3.0", 30, "8.0", 90, "15.0", 180, "27.0", 365);

	/** A paid package or the registration gift: a running service runs longer, else the days wait. */
	private void addServiceDays(String userName, int days) throws JSONException {
		JSONObject state = serviceState(userName);
		long deadline = Long.parseLong(state.getString("deadline"));
		if (deadline > System.currentTimeMillis() && state.getInt("remaindays") == 0) {
			state.put("deadline", String.valueOf(deadline + days * DAY));
		} else {
			state.put("remaindays", state.getInt("remaindays") + days);
		}
	}

	/** Hex of AES (ECB, PKCS5) with the shared key, back to text; null when it does not decrypt. */
	private static String decrypt(String hex) {
		try {
			return SharedKeyAes.decrypt(hex);
		} catch (Exception e) {
			return null;
		}
	}

	/** The key="value" fields of an Alipay order or result string. */
	private static Map<String, String> alipayFields(String text) {
		Map<String, String> fields = new HashMap<String, String>();
		Matcher m = Pattern.compile("(\\w+)=\"([^\"]*)\"").matcher(text == null ? "" : text);
		while (m.find()) {
			fields.put(m.group(1), m.group(2));
		}
		return fields;
	}

	// settings, share, phone backup
	/** Each user's backed-up contacts: number to name. */
	private final Map<String, Map<String, String>> contacts = new HashMap<String, Map<String, String>>();

	/**
	 * Keeps the uploaded contacts (number to name) beside those of earlier backups, a number's
	 * latest name winning; the reply holds how many the user now has backed up.
	 */
	public synchronized JSONObject uploadContacts(String userName, JSONObject uploaded) throws JSONException {
		Map<String, String> kept = contacts.get(userName);
		if (kept == null) {
			kept = new HashMap<String, String>();
			contacts.put(userName, kept);
		}
		for (Iterator<String> it = uploaded.keys(); it.hasNext();) {
			String number = it.next();
			kept.put(number, uploaded.getString(number));
		}
		return reply("0", "100", "备份成功", kept.size());
	}

	// services
	/** A missed call reaching the server for userName, as the telephone network reports it. */
	public synchronized void addMissedCall(String userName, String callFrom, String callTime) throws JSONException {
		JSONObject call = new JSONObject();
		call.put("userName", userName);
		call.put("callFrom", callFrom);
		call.put("callTime", callTime);
		calls.add(call);
	}

	// start and My
	private static final long DAY = 24L * 60 * 60 * 1000;
	/**
	 * The missed-call service of each user: deadline (ms text), remaindays, status, userStatus,
	 * channelId, settingsFlag. On, it runs until deadline with remaindays 0; off, the days left
	 * wait in remaindays. A user without one has no service.
	 */
	private final Map<String, JSONObject> serviceStates = new HashMap<String, JSONObject>();

	private JSONObject serviceState(String userName) throws JSONException {
		JSONObject state = serviceStates.get(userName);
		if (state == null) {
			state = new JSONObject("{deadline:'0', remaindays:0, status:0, userStatus:0, channelId:'2', settingsFlag:0}");
			serviceStates.put(userName, state);
		}
		return state;
	}

	/** getUserInfo: the user's service state, status "100". */
	public synchronized JSONObject userInfo(String userName) throws JSONException {
		if (!users.containsKey(userName)) {
			return reply("1", "105", "用户不存在", null);
		}
		JSONObject obj = new JSONObject(serviceState(userName).toString());
		obj.put("userid", userName);
		return reply("0", "100", "查询成功", obj);
	}

	/** Switches the service on: the days left run from now. submitOrder's open-service order (oprtype 5) calls it. */
	public synchronized JSONObject openService(String userName) throws JSONException {
		JSONObject state = serviceState(userName);
		int days = state.getInt("remaindays");
		if (days == 0) {
			return reply("1", "101", "余额不足", null);
		}
		state.put("deadline", String.valueOf(System.currentTimeMillis() + days * DAY));
		state.put("remaindays", 0);
		return reply("0", "100", "漏话开通成功", null);
	}

	/** closeService: the service stops, and the days it had left wait until it is opened again. */
	public synchronized JSONObject closeService(String userName) throws JSONException {
		JSONObject state = serviceState(userName);
		long left = Long.parseLong(state.getString("deadline")) - System.currentTimeMillis();
		if (left <= 0 || state.getInt("remaindays") > 0) {
			return reply("1", "102", "漏话未开通", null);
		}
		state.put("remaindays", (int) ((left + DAY - 1) / DAY));
		state.put("deadline", String.valueOf(System.currentTimeMillis()));
		return reply("0", "100", "漏话关闭成功", null);
	}

	// avatar
	/** Each user's avatar: its name and dateLong; the picture is a file named user/name. */
	private final Map<String, JSONObject> avatars = new HashMap<String, JSONObject>();

	private void putAvatar(String userName, String name, String dateLong, byte[] picture) throws JSONException {
		JSONObject avatar = new JSONObject();
		avatar.put("name", name);
		avatar.put("dateLong", dateLong);
		avatars.put(userName, avatar);
		putFile(userName + "/" + name, picture);
	}

	/** getUserIcon: the avatar's dateLong and its path under the head URL, Base64-encoded (EncodeUtils). */
	public synchronized JSONObject userIcon(String userName) throws JSONException {
		JSONObject avatar = avatars.get(userName);
		if (avatar == null) {
			return reply("1", "106", "没有头像", null);
		}
		JSONObject obj = new JSONObject();
		obj.put("dateLong", avatar.getString("dateLong"));
		obj.put("iconPath", Base64.getEncoder().encodeToString((userName + "/" + avatar.getString("name")).getBytes(StandardCharsets.UTF_8)));
		return reply("0", "100", "", obj);
	}

	/** uploadIcon: keeps an uploaded avatar (Base64 picture in Bytes) with its name and dateLong. */
	public synchronized JSONObject uploadIcon(Map<String, String> form) throws JSONException {
		String userName = form.get("userName");
		if (!users.containsKey(userName) || form.get("Bytes") == null) {
			return reply("1", "105", "上传失败", null);
		}
		putAvatar(userName, form.get("name"), form.get("dateLong"), Base64.getMimeDecoder().decode(form.get("Bytes")));
		return reply("0", "100", "上传成功", null);
	}
}
