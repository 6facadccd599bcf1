package unnamed;

import android.view.View;

class PopupListener implements MessageLongClickListener {
  final FeedbackFragment owner;

  PopupListener(FeedbackFragment owner) {
    this.owner = owner;
  }

  @Override
  public void onMessageLongClick(int position, View v, int x, int y) {
    owner.showPopupMenu(position, v, x, y);
  }
}
