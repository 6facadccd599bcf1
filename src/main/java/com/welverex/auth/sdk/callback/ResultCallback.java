package com.welverex.auth.sdk.callback;

/**
 * Receives a request's outcome: a status and result, or an error code and text.
 */
public interface ResultCallback {
	public void onSuccess(int status, Object result);
	public void onError(int code,String result);
}
