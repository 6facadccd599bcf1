/*
 * Defines the two outcomes of an HTTP request: a response, or a failure with its source, code and
 * message.
 */
package com.welverex.auth.sdk.callback;

import com.welverex.auth.sdk.model.ResponseInfo;

public abstract class ResponseHandler {

	public abstract void onResponse(ResponseInfo responseInfo);

	public abstract void onFailure(Object source, int code, String message);

}
