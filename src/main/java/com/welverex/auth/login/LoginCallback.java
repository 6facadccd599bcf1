/*
 * Handles the result of the automatic login started by LoginFlow.start. On success with code 100
 * it parses the JSON response and keeps the first of keys "0" to "3" that is present. It passes
 * that one-entry map to LoginFlow.routeToVerify, which may send a verification SMS. It then waits
 * one second and starts one-key login, whose outcome goes to LoginFallbackCallback. Errors from
 * the SDK, parsing or routing end the flow through OAuthActivity.OAuthFail.
 */
package com.welverex.auth.login;

import android.content.Context;

import com.welverex.auth.api.activity.OAuthActivity;
import com.welverex.auth.core.AuthListener;
import com.welverex.auth.core.AuthManager;
import com.welverex.auth.login.ui.MobileFragment.FragmentSwitchListener;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

class LoginCallback implements AuthListener {

    private final OAuthActivity activity;
    private final Context context;
    private final FragmentSwitchListener fragmentSwitchListener;

    LoginCallback(Context context, OAuthActivity oAuthActivity, FragmentSwitchListener fragmentSwitchListener) {
        this.context = context;
        this.activity = oAuthActivity;
        this.fragmentSwitchListener = fragmentSwitchListener;
    }

    @Override
    public void onSuccess(int code, Object o) {
        // A success with any other code is ignored, and the activity gets neither success nor
        // failure.
        if (code == 100) {
            try {
                // Only one key is copied, in priority order "0", "1", "2", "3". For example
                // {"1":"a","2":"b"} gives {"1":"a"}, and a response with none of them gives an
                // empty map.
                Map map = new HashMap();
                JSONObject jsonObject = new JSONObject((String) o);
                if (jsonObject.has("0")) {
                    map.put("0", jsonObject.getString("0"));
                } else if (jsonObject.has("1")) {
                    map.put("1", jsonObject.getString("1"));
                } else if (jsonObject.has("2")) {
                    map.put("2", jsonObject.getString("2"));
                } else if (jsonObject.has("3")) {
                    map.put("3", jsonObject.getString("3"));
                }
                LoginFlow.routeToVerify(context, map);
                // Delays one-key login by one second after routeToVerify returns, blocking
                // whichever thread delivered onSuccess.
                Thread.sleep(1000);
                AuthManager.oneKeyLogin(context, new LoginFallbackCallback(this, activity, fragmentSwitchListener));
            } catch (JSONException e) {
                activity.OAuthFail();
                return;
            } catch (Exception e) {
                activity.OAuthFail();
                return;
            }
        }
    }

    @Override
    public void onError(int code, String msg) {
        activity.OAuthFail();
    }
}
