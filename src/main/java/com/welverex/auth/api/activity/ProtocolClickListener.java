/*
 * Opens the terms page through showProtocol when the terms text is tapped.
 */
package com.welverex.auth.api.activity;

import android.view.View;

class ProtocolClickListener implements View.OnClickListener {
    final OAuthActivity activity;

    ProtocolClickListener(OAuthActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.showProtocol();
    }
}
