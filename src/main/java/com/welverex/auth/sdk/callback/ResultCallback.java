/*
 * Receives a request's final outcome: success with a status, or an error code.
 */
package com.welverex.auth.sdk.callback;

public interface ResultCallback<T> {
	public void onSuccess(int status, T result);
	public void onError(int code,String result);
}
