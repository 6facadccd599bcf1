/*
 * Handles clicks on the phone screen's clear button by emptying the number field and hiding the
 * button.
 */
package com.welverex.auth.login.ui;

import android.view.View;

class ClearMobileListener implements View.OnClickListener {

    final MobileFragment fragment;

    ClearMobileListener(MobileFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // The emptied text triggers MobileInputWatcher, which hides the button but leaves
        // OAuthActivity.mobile at its last 11-character value.
        if (fragment.mobileEdit != null) {
            fragment.mobileEdit.setText("");
            fragment.clearButton.setVisibility(View.GONE);
        }
    }
}
