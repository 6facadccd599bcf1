package unnamed;

import android.os.Handler;
import android.os.Message;

/**
 * Success sends what 20 with the raw response text. Failure sends 21 with no details.
 */
class QueryCallback implements HttpCallback {
	final ServiceClient client;
	private final Handler handler;
	
	QueryCallback(ServiceClient client, Handler handler) {
		this.client = client;
		this.handler = handler;
	}

	@Override
	public void onSuccess(String responseText) {
		Message msg = new Message();
		msg.what = 20;
		msg.obj = responseText;
		handler.sendMessage(msg);
	}

	@Override
	public void onFailure(String errorCode, String errorDetail) {
		handler.sendEmptyMessage(21);
	}

}
