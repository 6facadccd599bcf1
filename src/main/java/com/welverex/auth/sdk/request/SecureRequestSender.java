/*
 * Builds a signed POST. App name, code and version are added to the parameters, a signature over
 * the method, parameters and key is added under sign, and HttpPoster sends the request with a
 * SecureCallback.
 */
package com.welverex.auth.sdk.request;

import android.content.Context;

import com.welverex.auth.sdk.callback.ResultCallback;
import com.welverex.auth.sdk.callback.ResultSink;
import com.welverex.auth.sdk.util.app.AppInfo;
import com.welverex.auth.http.HttpPoster;
import com.welverex.auth.sdk.util.sign.SignUtil;

import java.util.TreeMap;

public class SecureRequestSender {
	/**
	 * Used when the constructor gets a null key.
	 */
	private String signKey = "YOUR_SIGN_KEY";

	private Context context;
	ResultCallback callback;
	ResultSink resultHandler;
	String lastResult = null;

	public SecureRequestSender(Context context, String signKey,
			ResultCallback callback) {
		this.context = context;
		this.callback = callback;
		if (signKey != null) {
			this.signKey = signKey;
		}
	}

	public String send(String baseUrl, String method, TreeMap params,
			int retryCount, Boolean parseJson) {
		String url = baseUrl + method;

		// A non-empty map is changed in place, so the caller sees the added keys.
		if (params == null || params.size() == 0) {
			params = new TreeMap();
		}

		params.put("appName", AppInfo.getAppName(context));
		params.put("appCode", AppInfo.getAppCode(context));
		params.put("appVersion", AppInfo.getAppVersion(context));
		// The signature is computed before sign is added, so it never covers itself.
		String sign = SignUtil.sign(method, params, signKey);

		params.put("sign", sign);

		post(url, params, retryCount, parseJson);
		// Returns lastResult as it stands when post returns; the callback sets it.
		return lastResult;
	}

	public void post(String url, TreeMap params, int retryCount,
			Boolean parseJson) {
		HttpPoster.startPost(url, params, retryCount,
				new SecureCallback(this, parseJson));
	}

}
