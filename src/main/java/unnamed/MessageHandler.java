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
    int i = msg.what;
    Object o = msg.obj;
    fragment.handleMessage(i, o);
  }
}
