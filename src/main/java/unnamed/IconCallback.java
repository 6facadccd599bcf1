package unnamed;

import android.os.Handler;
import android.os.Message;

/**
 * On success, stores the response in the IconInfo and sends it as what 14. On failure, sends what
 * 15 with the text "code：detail".
 */
class IconCallback implements HttpCallback {
	final ServiceClient client;
	private final IconInfo icon;
	private final Handler handler;
	
	IconCallback(ServiceClient client, IconInfo icon, Handler handler) {
		this.client = client;
		this.icon = icon;
		this.handler = handler;
	}

	@Override
	public void onSuccess(String responseText) {
		icon.setContent(responseText);
		Message msg = new Message();
		msg.what = 14;
		msg.obj = icon;
		handler.sendMessage(msg);
	}

	@Override
	public void onFailure(String errorCode, String errorDetail) {
		Message msg = new Message();
		msg.what = 15;
		msg.obj = errorCode + "：" + errorDetail;
		handler.sendMessage(msg);
	}

}
