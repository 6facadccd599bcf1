package com.obmedex.common.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.HttpCallback;
import unnamed.HttpRequest;
import unnamed.VersionUtil;

/**
 * The check that the home screen starts each time it binds: asks the server for the latest
 * version, and when it is not the installed one, starts UpdateService on its package URL.
 */
public class TimingCheckService extends Service implements HttpCallback {
	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		new HttpRequest().checkAppUpdate(this, this);
		return START_NOT_STICKY;
	}

	/** A status "100" reply holds obj {version, url}. */
	@Override
	public void onSuccess(String responseInfo) {
		try {
			JSONObject reply = new JSONObject(responseInfo);
			if ("100".equals(reply.getString("status"))) {
				JSONObject latest = reply.getJSONObject("obj");
				if (!latest.getString("version").equals(VersionUtil.getVersionName(this))) {
					startService(new Intent(this, UpdateService.class).putExtra("url", latest.getString("url")));
				}
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
		stopSelf();
	}

	@Override
	public void onFailure(String errorInfo, String msg) {
		stopSelf();
	}
}
