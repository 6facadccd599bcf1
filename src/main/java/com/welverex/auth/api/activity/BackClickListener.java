/*
 * Routes the top back button to onBackPressed, which closes the terms page first if it is open.
 */
package com.welverex.auth.api.activity;

import android.view.View;

class BackClickListener implements View.OnClickListener {
    final OAuthActivity activity;

    BackClickListener(OAuthActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }
}
