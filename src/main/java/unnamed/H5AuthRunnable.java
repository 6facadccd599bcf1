/*
 * Runnable that, when run, passes the held H5AuthActivity to its static method b.
 */
package unnamed;

import com.alipay.sdk.app.H5AuthActivity;

public class H5AuthRunnable implements Runnable {
    final H5AuthActivity activity;

    public H5AuthRunnable(H5AuthActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        H5AuthActivity.b(this.activity);
    }
}
