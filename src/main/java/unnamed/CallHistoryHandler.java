/*
 * Handler tied to a call-history adapter and handed to the audio player; handleMessage ignores
 * every message.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

class CallHistoryHandler extends Handler {
    final CallHistoryAdapter owner;

    CallHistoryHandler(CallHistoryAdapter adapter) {
        super();
        owner = adapter;
    }

    @Override
    public void handleMessage(Message msg) {
    }
}
