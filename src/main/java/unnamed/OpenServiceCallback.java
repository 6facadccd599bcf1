package unnamed;

import android.content.Context;
import android.os.Handler;
import android.widget.Toast;

/**
 * Shows a toast, then sends message 10 on success or 11 on failure. The error code and detail are
 * dropped.
 */
class OpenServiceCallback implements HttpCallback {
	final ServiceClient client;
	private final Context context;
	private final Handler handler;
	
	OpenServiceCallback(ServiceClient client, Context context, Handler handler) {
		this.client = client;
		this.context = context;
		this.handler = handler;
	}

	@Override
	public void onSuccess(String responseText) {
		Toast.makeText(this.context, "漏话开通成功", Toast.LENGTH_LONG).show();
		handler.sendEmptyMessage(10);
	}

	@Override
	public void onFailure(String errorCode, String errorDetail) {
		Toast.makeText(this.context, "漏话开通失败", Toast.LENGTH_LONG).show();
		handler.sendEmptyMessage(11);
	}

}
