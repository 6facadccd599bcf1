package unnamed;

import android.view.View;
import android.widget.PopupWindow;

class DeleteClickListener implements View.OnClickListener {
  final FeedbackFragment owner;
  private final FeedbackEntry message;
  private final int position;
  private final PopupWindow popup;

  DeleteClickListener(FeedbackFragment owner, FeedbackEntry message, int position, PopupWindow popup) {
    this.owner = owner;
    this.message = message;
    this.position = position;
    this.popup = popup;
  }

  @Override
  public void onClick(View v) {
    owner.storage.removeFeedback(this.message.getHashcode());
    FeedbackFragment.messages.remove(position);
    owner.adapter.notifyDataSetChanged();
    if (popup != null && popup.isShowing()) {
      popup.dismiss();
    }
  }
}
