/*
 * Handles the logo URL lookup. On success it downloads the image on the calling thread and posts
 * it to the activity handler as message 1. Each outcome appends one character to the static
 * dialogCanHide, which onCreate resets to empty.
 */
package com.welverex.auth.api.activity;

import android.graphics.Bitmap;
import android.os.Message;

import com.welverex.auth.net.NetUtil;
import com.welverex.auth.core.AuthListener;

class LogoCallback implements AuthListener<String> {
    final OAuthActivity activity;

    LogoCallback(OAuthActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(int responseCode, String logoUrl) {
        // Blocks until the download ends; it returns null on failure, and message 1 then ignores
        // it.
        Bitmap bitmap = NetUtil.downloadBitmap(logoUrl);
        Message msg = new Message();
        msg.obj = bitmap;
        msg.what = 1;
        activity.weakHandler.sendMessage(msg);
        // The loading dialog is hidden once two results have been recorded
        OAuthActivity.dialogCanHide += "1";
        // Only the length counts, so "1" followed by "0" also hides the dialog. A third result
        // makes the length 3 and does not hide it again.
        if (OAuthActivity.dialogCanHide.length() == 2) {
            activity.hideLoadDialog();
        }
    }

    @Override
    public void onError(int responseCode, String responseText) {
        System.out.println(responseText);
        OAuthActivity.dialogCanHide += "0";
        if (OAuthActivity.dialogCanHide.length() == 2) {
            activity.hideLoadDialog();
        }
    }
}
