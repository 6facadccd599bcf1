/*
 * Sends a signed GET through HttpGetLauncher. App details join the parameters, SignUtil signs them
 * with the key, and the signature goes under sign. The sink passed to send is stored on the
 * sender, where SignedCallback reads it in place of the default JSON parsing.
 */
package com.welverex.auth.sdk.request;

import android.content.Context;

import com.welverex.auth.sdk.callback.ResultCallback;
import com.welverex.auth.sdk.callback.ResultSink;
import com.welverex.auth.sdk.util.app.AppInfo;
import com.welverex.auth.http.HttpGetLauncher;
import com.welverex.auth.sdk.util.sign.SignUtil;

import java.util.TreeMap;

public class SignedRequestSender {
	private String signKey = "YOUR_SIGN_KEY";

	private Context context;
	ResultCallback callback;
	ResultSink resultHandler;
	String lastResult = null;

	public SignedRequestSender(Context context, String signKey,
			ResultCallback callback) {
		this.context = context;
		this.callback = callback;
		if (signKey != null) {
			this.signKey = signKey;
		}
	}

	public String send(String baseUrl, String method, TreeMap params,
			int retryCount, Boolean parseJson, ResultSink resultSinkCallback) {
		// Set on each call, so passing null restores default parsing for this sender.
		resultHandler = resultSinkCallback;
		String url = baseUrl + method;

		// An empty map is swapped for a fresh one; a non-empty one gets its keys added in place.
		if (params == null || params.size() == 0) {
			params = new TreeMap();
		}

		params.put("appName", AppInfo.getAppName(context));
		params.put("appCode", AppInfo.getAppCode(context));
		params.put("appVersion", AppInfo.getAppVersion(context));
		
		String sign = SignUtil.sign(method, params, signKey);

		
		params.put("sign", sign);

		post(url, params, retryCount, parseJson);
		return lastResult;
	}

	public void post(String url, TreeMap params, int retryCount,
			Boolean parseJson) {
		HttpGetLauncher.startGet(url, params, retryCount,
				new SignedCallback(this, parseJson));
	}

}
