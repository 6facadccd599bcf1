package unnamed;

import android.view.View;

class SendClickListener implements View.OnClickListener {
  final FeedbackFragment owner;

  SendClickListener(FeedbackFragment owner) {
    this.owner = owner;
  }

  @Override
  public void onClick(View v) {
    String text = owner.inputEdit.getText().toString();
    String from = UserPrefs.getCurrentUser(owner.context);

    FeedbackEntry message = new FeedbackEntry();
    message.setCategory("2");
    message.setInfo(text);
    message.setHashcode(String.valueOf(message.hashCode()));
    FeedbackFragment.messages.add(message);
    owner.adapter.notifyDataSetChanged();
    owner.storage.insertFeedback(message.getInfo(), message.getHashcode(),
            message.getCategory());
    owner.scrollToBottom();
    // The text was read above, so clearing the field does not change what is sent.
    owner.inputEdit.setText(null);
    new SendThread(this, from, text).start();
  }
}
