package unnamed;

import android.content.DialogInterface;

import com.alipay.sdk.app.H5AuthActivity;

public class H5AuthDialogClick implements DialogInterface.OnClickListener {
    final H5AuthActivity activity;

    public H5AuthDialogClick(H5AuthActivity activity) {
        this.activity = activity;
    }

    /**
     * Every button, whatever which is, starts a new H5AuthTask.
     */
    public void onClick(DialogInterface dialog, int which) {
        new H5AuthTask(this).start();
    }
}
