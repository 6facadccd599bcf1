package unnamed;

import com.obmedex.miscall.activity.BlackListActivity;

/**
 * The server's blacklist for BlackListActivity: the reply text goes to the screen's handler, which
 * hands it to handleResult. A failure leaves the list as it is.
 */
public class BlackListResultCallback implements HttpCallback {
	final BlackListActivity activity;

	public BlackListResultCallback(BlackListActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onSuccess(String responseInfo) {
		activity.handler.sendMessage(activity.handler.obtainMessage(0, responseInfo));
	}

	@Override
	public void onFailure(String code, String msg) {
	}
}
