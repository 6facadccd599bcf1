package unnamed;

import android.os.Handler;
import android.os.Message;

class MessageHandler extends Handler {
  final BaseFragment fragment;

  MessageHandler(BaseFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void dispatchMessage(Message msg) {
    fragment.handleMessage(msg.what, msg.obj);
  }
}
