package unnamed;

import com.alipay.sdk.app.H5AuthActivity;

class H5AuthTask extends Thread {

    final H5AuthDialogClick host;

    H5AuthTask(H5AuthDialogClick host) {
        this.host = host;
    }

    /**
     * Calls H5AuthActivity.a with the host's activity on this thread.
     */
    @Override
    public void run() {
        H5AuthActivity.a(host.activity);
    }
}
