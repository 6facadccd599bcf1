package com.welverex.auth.core.service.impl;

import android.content.Context;

import com.welverex.auth.config.AuthConfig;
import com.welverex.auth.core.AuthListener;
import com.welverex.auth.sdk.request.SignedRequestSender;

public class AuthServiceImpl {

	/**
	 * Its one caller, OAuthActivity.setZzxIconSrc, takes the reply as the URL of the sign-in
	 * service's logo, so this asks the OAuth service for that URL; errors reach the listener too.
	 */
	public void getLogoUrl(Context context, AuthListener<String> listener) {
		new SignedRequestSender(context, null, listener).send(AuthConfig.productType.getHost(), "logo", null,
				AuthConfig.retryLimit, true, null);
	}
}
