/*
 * Dialog button listener that finishes the Alipay SDK's H5AuthActivity it was built with,
 * whichever button is pressed.
 */
package unnamed;

import android.content.DialogInterface;

import com.alipay.sdk.app.H5AuthActivity;

public class H5AuthCloseListener implements DialogInterface.OnClickListener {

	final H5AuthActivity activity;
	
	public H5AuthCloseListener(H5AuthActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		activity.finish();
	}

}
