/*
 * Toggles the static boxId between 1 and 0 on each tap and swaps the box image to match. onCreate
 * does not reset boxId, so its state carries into later launches within the same process.
 */
package com.welverex.auth.api.activity;

import android.view.View;

import com.welverex.auth.dialog.ResourceUtils;

class BoxClickListener implements View.OnClickListener {
    final OAuthActivity activity;

    BoxClickListener(OAuthActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        if (OAuthActivity.boxId == 1) {
            OAuthActivity.boxId = 0;
            activity.commitBox.setImageBitmap(ResourceUtils.loadBitmap(activity.mContext, "ZzxOAuth/oauth_box_disable.png"));
        } else {
            OAuthActivity.boxId = 1;
            activity.commitBox.setImageBitmap(ResourceUtils.loadBitmap(activity.mContext, "ZzxOAuth/oauth_box.png"));
        }
    }
}
