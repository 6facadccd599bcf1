package unnamed;

import android.os.Handler;
import android.os.Message;

import com.obmedex.miscall.activity.BaseFragmentActivity;

/**
 * Hands every message of a BaseFragmentActivity to its handleResult, as what and obj.
 */
public class BaseFragmentActivityHandler extends Handler {
	final BaseFragmentActivity activity;

	public BaseFragmentActivityHandler(BaseFragmentActivity activity) {
		this.activity = activity;
	}

	@Override
	public void dispatchMessage(Message msg) {
		activity.handleResult(msg.what, msg.obj);
	}
}
