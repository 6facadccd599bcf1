package unnamed;

import android.os.Message;
import android.view.View;

import com.obmedex.miscall.activity.AboutActivity;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The update row: asks the server for the latest version, and hands its name to the About screen
 * as message 102, which compares it with the installed one.
 */
public class UpdateCheckListener implements View.OnClickListener, HttpCallback {
	final AboutActivity activity;

	public UpdateCheckListener(AboutActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		new HttpRequest().checkAppUpdate(activity, this);
	}

	/** A status "100" reply holds obj {version, url}. */
	@Override
	public void onSuccess(String responseInfo) {
		try {
			JSONObject reply = new JSONObject(responseInfo);
			if ("100".equals(reply.getString("status"))) {
				Message message = new Message();
				message.what = 102;
				message.obj = reply.getJSONObject("obj").getString("version");
				activity.handler.sendMessage(message);
			}
		} catch (JSONException e) {
			AppLog.exceptionLog("UpdateCheckListener", "onSuccess", e);
		}
	}

	@Override
	public void onFailure(String errorInfo, String msg) {
	}
}
