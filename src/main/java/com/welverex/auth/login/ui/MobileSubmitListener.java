/*
 * Validates the entered number when the commit button is pressed and, if it passes, shows a
 * loading dialog and requests an SMS code.
 */
package com.welverex.auth.login.ui;

import android.view.View;
import android.widget.Toast;

import com.welverex.auth.api.activity.OAuthActivity;
import com.welverex.auth.core.AuthManager;

class MobileSubmitListener implements View.OnClickListener {

    final MobileFragment fragment;

    MobileSubmitListener(MobileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        fragment.mobile = fragment.mobileEdit.getText().toString();
        // Checks run in order: empty, then a length other than 11, then boxId 0, meaning the terms
        // box is unticked. The first failure shows a toast and stops.
        if (fragment.mobile.isEmpty()) {
            Toast.makeText(fragment.activity, "手机号不能为空", Toast.LENGTH_SHORT).show();
            return;
        } else if (fragment.mobile.length() != 11) {
            Toast.makeText(fragment.activity, "手机号应为11位", Toast.LENGTH_SHORT).show();
            return;
        } else if (OAuthActivity.boxId == 0) {
            Toast.makeText(fragment.activity, "请阅读服务条款，并勾选", Toast.LENGTH_SHORT).show();
            return;
        } else {
            // dialogCanHide is reset before the loading dialog is shown. The request result goes
            // to MobileSubmitCallback.
            OAuthActivity.dialogCanHide = "";
            fragment.activity.showLoadDialog("手机号认证中...");
            AuthManager.sendSmsCode(fragment.activity, fragment.mobile, 1, new MobileSubmitCallback(this));
        }
    }

}
