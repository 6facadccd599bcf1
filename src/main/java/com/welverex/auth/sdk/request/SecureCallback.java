/*
 * Delivers a POST reply to its sender's callback. The raw text is stored in lastResult first, then
 * goes to the sender's custom sink, to the default JSON parser, or to onSuccess unparsed with
 * status 0.
 */
package com.welverex.auth.sdk.request;

import com.welverex.auth.sdk.model.ResponseInfo;
import com.welverex.auth.sdk.helper.ResultParser;
import com.welverex.auth.sdk.callback.ResponseHandler;

class SecureCallback extends ResponseHandler {

	final SecureRequestSender owner;
	private final Boolean parseJson;

	SecureCallback(SecureRequestSender sender, Boolean parseJson) {
		super();
		this.owner = sender;
		this.parseJson = parseJson;
	}

	@Override
	public void onResponse(ResponseInfo responseInfo) {
		String result = (String) responseInfo.payload;
		// Stored even when no callback is set, so send can return it.
		owner.lastResult = result;
		if (owner.callback != null) {
			
			
			if (parseJson) {
				
				if(owner.resultHandler!=null){
					owner.resultHandler.handle(result, owner.callback);
				}else{				
					ResultParser.parse(result, owner.callback);
				}
			} else {
				owner.callback.onSuccess(0, result);
			}
		}
	}

	@Override
	public void onFailure(Object source, int code, String responseStr) {
		if (owner.callback != null) {
			owner.callback.onError(code, responseStr);

		}
	}

}
