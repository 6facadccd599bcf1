package unnamed;

import android.os.Handler;
import android.os.Message;

import com.obmedex.miscall.activity.BaseActivity;

/**
 * Hands every message of a BaseActivity to its handleResult, as what and obj.
 */
public class BaseActivityHandler extends Handler {
	final BaseActivity activity;

	public BaseActivityHandler(BaseActivity activity) {
		this.activity = activity;
	}

	@Override
	public void dispatchMessage(Message msg) {
		activity.handleResult(msg.what, msg.obj);
	}
}
