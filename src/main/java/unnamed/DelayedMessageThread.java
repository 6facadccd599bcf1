package unnamed;

import android.os.Handler;

import com.obmedex.miscall.activity.AboutActivity;

/** Messages handler after a short pause, so that the progress bar shows before the page loads. */
public class DelayedMessageThread extends Thread {
	final AboutActivity activity;
	private final Handler handler;

	public DelayedMessageThread(AboutActivity activity, Handler handler) {
		this.activity = activity;
		this.handler = handler;
	}

	@Override
	public void run() {
		try {
			Thread.sleep(200);
		} catch (InterruptedException e) {
			return;
		}
		handler.sendEmptyMessage(0);
	}
}
