/*
 * Turns handler message codes from OAuthActivity into results. Codes 0 and 2 report failure and
 * close the activity, 1 shows the downloaded logo, and 3 reports success with the token and then
 * closes the activity.
 */
package com.welverex.auth.api.activity;

import android.graphics.Bitmap;
import android.os.Message;

import com.welverex.auth.sdk.callback.MessageListener;

class ActivityMessageListener implements MessageListener{
    final OAuthActivity activity;

	ActivityMessageListener(OAuthActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onMessage(Message msg) {
		switch (msg.what) {
			case 0:
			case 2:
				if (OAuthActivity.listener != null) {
					OAuthActivity.listener.oauthResult(0, "认证失败", null);
				}
				activity.finish();
				break;
			case 1:
				// A null bitmap from a failed download leaves the icon as it was.
				Bitmap bitmap = (Bitmap) msg.obj;
				if (bitmap == null) {
					break;
				}
				activity.zzxIcon.setImageBitmap(bitmap);
				break;
			case 3:
				String token = (String) msg.obj;
				if (OAuthActivity.listener != null) {
					OAuthActivity.listener.oauthResult(1, "认证成功", token);
				}
				activity.finish();
			default:
				break;
		}
	}
}
