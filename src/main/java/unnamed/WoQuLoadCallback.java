package unnamed;

import android.os.Message;

class WoQuLoadCallback implements HttpCallback {

    final WoQuLoadTask loadTask;
    private final int what;


    WoQuLoadCallback(WoQuLoadTask loadTask, int messageWhat) {
        this.loadTask = loadTask;
        this.what = messageWhat;
    }

    /**
     * Forwards the raw response string to the activity's handler under the task's what code.
     * Failures send nothing.
     */
    @Override
    public void onSuccess(String rs) {
        Message msg = loadTask.activity.handler.obtainMessage();
        msg.what = what;
        msg.obj = rs;
        loadTask.activity.handler.sendMessage(msg);
    }

    @Override
    public void onFailure(String rs, String url) {
    }
}
