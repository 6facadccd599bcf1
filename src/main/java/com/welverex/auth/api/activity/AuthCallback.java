/*
 * Receives the one-key login result. Success passes the encrypted string to OAuthSucc for
 * decryption and the package check. An error starts LoginFlow for Mobile_Sms and reports failure
 * for any other type.
 */
package com.welverex.auth.api.activity;

import android.content.Context;

import com.welverex.auth.api.OAuth.OAuthType;
import com.welverex.auth.core.AuthListener;
import com.welverex.auth.login.LoginFlow;

class AuthCallback implements AuthListener<String> {
    final OAuthActivity activity;
    private final OAuthType authType;
    private final Context context;

    AuthCallback(OAuthActivity activity, OAuthType authType, Context context) {
        this.activity = activity;
        this.authType = authType;
        this.context = context;
    }

    @Override
    public void onSuccess(int responseCode, String cryptString) {
        activity.OAuthSucc(cryptString);
    }

    @Override
    public void onError(int responseCode, String responseText) {
        if (authType == OAuthType.Mobile_Sms) {
            LoginFlow.start(context, activity, null);
        }else {
            activity.OAuthFail();
        }
    }
}
