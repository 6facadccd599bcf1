package unnamed;

import android.content.Context;

import java.util.HashMap;
import java.util.TreeMap;

import org.json.JSONObject;

/**
 * The app's server API. Each method form-POSTs its fields to one path under AppConfig.serverUrl
 * through RequestSender, and the reply reaches the callback, which may be null.
 */
public class ApiClient2 {
	private final RequestSender sender;

	public ApiClient2(Context context, ApiClient callback) {
		this.sender = new RequestSender(callback, AppConfig.serverUrl);
	}

	private void post(String path, TreeMap<String, Object> params) {
		sender.sendAsync(path, params, new BaseUpdateTask(sender.client));
	}

	private static TreeMap<String, Object> fields(Object... keysAndValues) {
		TreeMap<String, Object> params = new TreeMap<String, Object>();
		for (int i = 0; i < keysAndValues.length; i += 2) {
			params.put((String) keysAndValues[i], keysAndValues[i + 1]);
		}
		return params;
	}

	/** WoQu articles from offset msg. */
	public void getWoquList(int msg, int perpage) {
		post("woquList", fields("pagenum", msg, "perpage", perpage));
	}

	public void checkAppUpdate() {
		post("appVersion", fields());
	}

	/** The pages of the WoQu article msg. */
	public void getWoquDetails(String msg, int pagenum, int perpage) {
		post("woquDetails", fields("mmsId", msg, "pagenum", pagenum, "perpage", perpage));
	}

	public void getUserIcon(String msg) {
		post("userIcon", fields("userName", msg));
	}

	public void addToBlackList(String otn, String info, int callback) {
		post("addBlackList", fields("userName", otn, "mobile", info, "type", callback));
	}

	/** Closes the missed-call service of user mdOrdercode. */
	public void submitMdOrder(String mdOrdercode, String code) {
		post("closeService", fields("userName", mdOrdercode, "code", code));
	}

	/** Files an order: ms is its paytype, count its oprtype, v the payment result. */
	public void submitOrder(String otn, String pn, String ser, int ms, int count, String v) {
		post("submitOrder", fields("userName", otn, "price", pn, "subject", ser, "paytype", ms,
				"oprtype", count, "payResult", v));
	}

	/** Registers phone pn, or resets its password, with the SMS code sn and the password sms. */
	public void register(String pn, String sn, String sms) {
		post("register", fields("mobile", pn, "captcha", sn, "password", sms));
	}

	/** Missed calls of user msg from offset pagenum, filtered by dnis, phone and file. */
	public void getMsgList(String msg, String dnis, String phone, String file, int pagenum, int perpage) {
		post("msgList", fields("userName", msg, "dnis", dnis, "phone", phone, "file", file,
				"pagenum", pagenum, "perpage", perpage));
	}

	public void uploadContacts(String msg, HashMap map) {
		post("uploadContacts", fields("userName", msg, "contacts", new JSONObject(map).toString()));
	}

	/** Uploads an avatar; the caller gives every field. */
	public void postParams(TreeMap p_m) {
		post("uploadIcon", p_m);
	}

	/** Orders of user msg from offset pagenum. */
	public void queryBill(String msg, int pagenum, int perpage) {
		post("queryBill", fields("userName", msg, "pagenum", pagenum, "perpage", perpage));
	}

	/** The service status of user msg. */
	public void getUserInfo(String msg) {
		post("userInfo", fields("userName", msg));
	}

	public void login(String otn, String info) {
		post("login", fields("userName", otn, "password", info));
	}

	public void getBlackList(String msg, int pagenum, int perpage) {
		post("blackList", fields("userName", msg, "pagenum", pagenum, "perpage", perpage));
	}

	public void checkRegistered(String msg) {
		post("checkRegistered", fields("mobile", msg));
	}

	public void sendFeedback(String otn, String info) {
		post("feedback", fields("userName", otn, "content", info));
	}
}
