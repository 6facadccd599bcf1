package unnamed;

import android.content.Context;

import java.util.HashMap;
import java.util.TreeMap;

import org.json.JSONObject;

/**
 * The app's server API. Each method form-POSTs its fields to one path under AppConfig.serverUrl
 * through RequestSender, and the reply reaches the callback, which may be null.
 */
public class ApiClient {
	private final RequestSender sender;

	public ApiClient(Context context, HttpCallback callback) {
		this.sender = new RequestSender(callback, AppConfig.serverUrl);
	}

	private void post(String path, TreeMap<String, Object> params) {
		sender.sendAsync(path, params, new ReplyDispatcher(sender.client));
	}

	private static TreeMap<String, Object> fields(Object... keysAndValues) {
		TreeMap<String, Object> params = new TreeMap<String, Object>();
		for (int i = 0; i < keysAndValues.length; i += 2) {
			params.put((String) keysAndValues[i], keysAndValues[i + 1]);
		}
		return params;
	}

	/** WoQu articles from offset pagenum. */
	public void getWoquList(int pagenum, int perpage) {
		post("woquList", fields("pagenum", pagenum, "perpage", perpage));
	}

	public void checkAppUpdate() {
		post("appVersion", fields());
	}

	/** The pages of the WoQu article mmsId. */
	public void getWoquDetails(String mmsId, int pagenum, int perpage) {
		post("woquDetails", fields("mmsId", mmsId, "pagenum", pagenum, "perpage", perpage));
	}

	public void getUserIcon(String userName) {
		post("userIcon", fields("userName", userName));
	}

	public void addToBlackList(String userName, String mobile, int type) {
		post("addBlackList", fields("userName", userName, "mobile", mobile, "type", type));
	}

	/** Closes the missed-call service of user userName. */
	public void closeService(String userName, String code) {
		post("closeService", fields("userName", userName, "code", code));
	}

	/** Files an order with its payment result. */
	public void submitOrder(String userName, String price, String subject, int payType, int oprType, String payResult) {
		post("submitOrder", fields("userName", userName, "price", price, "subject", subject, "paytype", payType,
				"oprtype", oprType, "payResult", payResult));
	}

	/** Registers phone mobile, or resets its password, with the SMS code captcha. */
	public void register(String mobile, String captcha, String password) {
		post("register", fields("mobile", mobile, "captcha", captcha, "password", password));
	}

	/** Missed calls of user userName from offset pagenum, filtered by caller and by the days beginDate to endDate. */
	public void getMsgList(String userName, String callFrom, String beginDate, String endDate, int pagenum, int perpage) {
		post("msgList", fields("userName", userName, "dnis", callFrom, "phone", beginDate, "file", endDate,
				"pagenum", pagenum, "perpage", perpage));
	}

	public void uploadContacts(String userName, HashMap contacts) {
		post("uploadContacts", fields("userName", userName, "contacts", new JSONObject(contacts).toString()));
	}

	/** Uploads an avatar; the caller gives every field. */
	public void uploadIcon(TreeMap params) {
		post("uploadIcon", params);
	}

	/** Orders of user userName from offset pagenum. */
	public void queryBill(String userName, int pagenum, int perpage) {
		post("queryBill", fields("userName", userName, "pagenum", pagenum, "perpage", perpage));
	}

	/** The service status of user userName. */
	public void getUserInfo(String userName) {
		post("userInfo", fields("userName", userName));
	}

	public void login(String userName, String password) {
		post("login", fields("userName", userName, "password", password));
	}

	public void getBlackList(String userName, int pagenum, int perpage) {
		post("blackList", fields("userName", userName, "pagenum", pagenum, "perpage", perpage));
	}

	public void checkRegistered(String mobile) {
		post("checkRegistered", fields("mobile", mobile));
	}

	public void sendFeedback(String userName, String content) {
		post("feedback", fields("userName", userName, "content", content));
	}
}
