package unnamed;

import android.view.View;

class CopyLongClickListener implements View.OnLongClickListener {
  final FeedbackFragment owner;

  CopyLongClickListener(FeedbackFragment owner) {
    this.owner = owner;
  }

  @Override
  public boolean onLongClick(View v) {
    ClipboardUtils.handleEditTextClipboard(owner.context, owner.inputEdit);
    return false;
  }
}
