/*
 * Receives the result of the SMS-code request sent from MobileSubmitListener. Success passes the
 * returned JSON to OAuthActivity.OAuthSucc. Failure chooses a fallback from
 * OAuthActivity.oAuthType.
 */
package com.welverex.auth.login.ui;

import com.welverex.auth.api.OAuth;
import com.welverex.auth.api.activity.OAuthActivity;
import com.welverex.auth.core.AuthListener;
import com.welverex.auth.login.LoginFlow;

class MobileSubmitCallback implements AuthListener {

    final MobileSubmitListener listener;

    MobileSubmitCallback(MobileSubmitListener listener) {
        this.listener = listener;
    }

    @Override
    public void onSuccess(int code, Object o) {
        onLoginSuccess(code, (String) o);
    }

    public void onLoginSuccess(int code, String json) {
        listener.fragment.activity.OAuthSucc(json);
    }

    @Override
    public void onError(int code, String json) {
        // Mobile_Sms_Captcha and Mobile_Sms both restart with LoginFlow.start. Mobile_Captcha
        // switches fragment, and Mobile fails the flow. Any other type leaves the activity without
        // a result.
        if (OAuthActivity.oAuthType == OAuth.OAuthType.Mobile_Sms_Captcha) {
            LoginFlow.start(listener.fragment.activity, listener.fragment.activity, listener.fragment.fragmentSwitchListener);
        } else if (OAuthActivity.oAuthType == OAuth.OAuthType.Mobile_Sms) {
            LoginFlow.start(listener.fragment.activity, listener.fragment.activity, listener.fragment.fragmentSwitchListener);
        } else if (OAuthActivity.oAuthType == OAuth.OAuthType.Mobile_Captcha) {
            if (listener.fragment.fragmentSwitchListener != null) {
                listener.fragment.fragmentSwitchListener.onNewFragment();
            }
        } else if (OAuthActivity.oAuthType == OAuth.OAuthType.Mobile) {
            listener.fragment.activity.OAuthFail();
        }
    }
}
