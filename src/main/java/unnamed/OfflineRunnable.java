package unnamed;

import android.content.Context;
import android.content.Intent;

import com.obmedex.common.service.GetOfflineService;
import com.obmedex.miscall.activity.CallHistoryActivity;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * One poll of GetOfflineService, repeated every interval: asks the server for the newest missed
 * calls of the service's mobile. The first poll of a service only notes the newest call time;
 * later polls notify the calls that came after it, when the notice switch is on, and vibrate when
 * the vibrate switch is on.
 */
public class OfflineRunnable implements Runnable, HttpCallback {
	private static final int NOTICE_ID = 2001;
	private final GetOfflineService service;
	private String newestSeen;

	public OfflineRunnable(GetOfflineService service) {
		this.service = service;
	}

	@Override
	public void run() {
		GetOfflineService.setTick(GetOfflineService.getTick() + 1);
		String mobile = GetOfflineService.getMobile(service);
		if (!ToolsUtils.isNullOrEmpty(mobile)) {
			new HttpRequest().getMsgList(GetOfflineService.getContext(service), mobile, "", "", "", 0, 10, this);
		}
		GetOfflineService.getHandler(service).postDelayed(this, GetOfflineService.getInterval(service));
	}

	@Override
	public void onSuccess(String body) {
		try {
			JSONObject reply = new JSONObject(body);
			JSONArray calls = "100".equals(reply.getString("status")) ? reply.getJSONArray("obj") : new JSONArray();
			String newest = newestSeen;
			int fresh = 0;
			String number = null;
			for (int i = 0; i < calls.length(); i++) {
				String time = calls.getJSONObject(i).getString("callTime");
				if (newestSeen == null || time.compareTo(newestSeen) > 0) {
					fresh++;
					if (newest == null || time.compareTo(newest) > 0) {
						newest = time;
						number = calls.getJSONObject(i).getString("callFrom");
					}
				}
			}
			boolean first = newestSeen == null;
			newestSeen = newest == null ? "" : newest;
			if (!first && fresh > 0) {
				notifyCalls(fresh, number);
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void onFailure(String errorInfo, String msg) {
	}

	private void notifyCalls(int count, String number) {
		Context context = GetOfflineService.getContext(service);
		if (PrefsHelper.getBooleanPref(context, "IsVoice")) {
			Intent intent = new Intent(context, CallHistoryActivity.class);
			NotificationHelper.showNotification(context, NOTICE_ID, String.valueOf(AppConfig.appName),
					count + "个新漏话，最近来自" + number, null, intent, true);
		}
		if (PrefsHelper.getBooleanPref(context, "IsVibrate")) {
			VibrateUtils.vibrate(context);
		}
	}
}
