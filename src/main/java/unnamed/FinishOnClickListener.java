package unnamed;

import android.content.DialogInterface;

import com.alipay.sdk.app.H5AuthActivity;

/**
 * Finishes the activity whichever dialog button is pressed, since which is ignored.
 */
public class FinishOnClickListener implements DialogInterface.OnClickListener {
    final H5AuthActivity activity;

    public FinishOnClickListener(H5AuthActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        this.activity.finish();
    }

}
