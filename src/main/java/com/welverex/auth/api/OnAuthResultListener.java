/*
 * Host-activity callback for the login result: code 1 carries the token as data, code 0 carries
 * null.
 */
package com.welverex.auth.api;

public interface OnAuthResultListener {
    public Boolean oauthResult(int code, String msg, String data);
}
