package unnamed;

import android.os.Message;

class SendCallback implements HttpCallback {
  final SendThread owner;

  SendCallback(SendThread owner) {
    this.owner = owner;
  }

  @Override
  public void onSuccess(String result) {
    Message message = new Message();
    message.what = 100;
    message.obj = result;
    owner.owner.owner.handler.sendMessage(message);
  }

  @Override
  public void onFailure(String status, String result) {

  }

}
