package unnamed;

import android.content.Context;
import android.os.Handler;
import android.widget.Toast;

/**
 * Shows a toast, then sends message 12 on success or 13 on failure. The error code and detail are
 * dropped.
 */
class CloseServiceCallback implements HttpCallback {
	final ServiceClient client;
	private final Context context;
	private final Handler handler;
	
	CloseServiceCallback(ServiceClient client, Context context, Handler handler) {
		this.client = client;
		this.context = context;
		this.handler = handler;
	}

	@Override
	public void onSuccess(String responseText) {
		Toast.makeText(this.context, "漏话关闭成功", Toast.LENGTH_LONG).show();
		handler.sendEmptyMessage(12);
	}

	@Override
	public void onFailure(String errorCode, String errorDetail) {
		Toast.makeText(this.context, "漏话关闭失败", Toast.LENGTH_LONG).show();
		handler.sendEmptyMessage(13);
	}

}
