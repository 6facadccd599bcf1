package unnamed;

import android.os.Handler;
import android.os.Message;

class UserInfoHandler extends Handler {
	final UserInfoPresenter presenter;

	UserInfoHandler(UserInfoPresenter presenter) {
		this.presenter = presenter;
	}

	/**
	 * Overrides dispatchMessage rather than handleMessage, so every message, including one with a
	 * callback, goes straight to handleResult.
	 */
	@Override
	public void dispatchMessage(Message msg) {
		presenter.handleResult(msg.what, msg.obj);
	}
}
