/*
 * Receives Android messages that a handler passes on for processing.
 */
package com.welverex.auth.sdk.callback;

import android.os.Message;

public interface MessageListener {
	public void onMessage(Message msg);
}
