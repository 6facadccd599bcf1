/*
 * Watches the phone field on the number screen, toggling the clear button and publishing complete
 * numbers to OAuthActivity.mobile.
 */
package com.welverex.auth.login.ui;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.welverex.auth.api.activity.OAuthActivity;

class MobileInputWatcher implements TextWatcher {

    final MobileFragment fragment;

    MobileInputWatcher(MobileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        String editableText = s.toString();
        if (editableText.length() > 0) {
            fragment.clearButton.setVisibility(View.VISIBLE);
            // Only text of exactly 11 characters is stored. Shorter edits leave the previous
            // value, so deleting one digit keeps the old full number, which CaptchaFragment later
            // pre-fills.
            if (editableText.length() == 11) {
                OAuthActivity.mobile = editableText;
            }
        } else {
            fragment.clearButton.setVisibility(View.GONE);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
