package unnamed;

import com.obmedex.miscall.view.DialogBottom;

/** The photo sheet's work Runnable; nothing in the app posts it, so it has nothing to do. */
public class CountdownTicker implements Runnable {
	final DialogBottom dialog;

	public CountdownTicker(DialogBottom dialog) {
		this.dialog = dialog;
	}

	@Override
	public void run() {
	}
}
