package unnamed;

import android.os.Vibrator;

/**
 *
 * 线程停止震动
 * 
 */
final class VibrateThread extends Thread {
	private final Vibrator vibrator;

	VibrateThread(Vibrator vibrator) {
		this.vibrator = vibrator;
	}

	@Override
	public final void run() {
		try {
			sleep(1000);
			vibrator.cancel();
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
	}

}
