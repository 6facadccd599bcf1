package unnamed;

import android.os.Message;

class AccountNumberCallback implements ResponseListener {

    final LoginAccountFragment owner;

    AccountNumberCallback(LoginAccountFragment owner) {
        this.owner = owner;
    }

    /**
     * Null results are dropped. Anything else goes to the fragment as message 100, whose handler
     * casts it to String[]. Failures are ignored.
     */
    @Override
    public void onSuccess(int i, Object o) {
        if (null != o) {
            Message msg = new Message();
            msg.what = 100;
            msg.obj = o;
            owner.handler.sendMessage(msg);
        }
    }

    @Override
    public void onFailure(int i, Object o) {
    }
}
