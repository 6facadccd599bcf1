package unnamed;

import android.os.Message;

import com.obmedex.miscall.activity.CallHistoryActivity;

/**
 * Hands a page of the missed-call history to CallHistoryActivity's handler: the reply body as
 * message 100, a failure as 100000 (timeout), 200000 (network error) or 300000 (any other).
 */
public class CallHistoryResultCallback implements HttpCallback {
    final CallHistoryActivity activity;

    public CallHistoryResultCallback(CallHistoryActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(String response) {
        if (ToolsUtils.isNullOrEmpty(response)) {
            activity.handler.sendEmptyMessage(300000);
            return;
        }
        Message message = activity.handler.obtainMessage(100, response);
        activity.handler.sendMessage(message);
    }

    @Override
    public void onFailure(String code, String msg) {
        if ("100000".equals(code)) {
            activity.handler.sendEmptyMessage(100000);
        } else if ("200000".equals(code)) {
            activity.handler.sendEmptyMessage(200000);
        } else {
            activity.handler.sendEmptyMessage(300000);
        }
    }
}
