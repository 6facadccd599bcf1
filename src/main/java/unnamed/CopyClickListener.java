package unnamed;

import android.view.View;
import android.widget.PopupWindow;

class CopyClickListener implements View.OnClickListener {
  final FeedbackFragment owner;
  private final FeedbackEntry message;
  private final PopupWindow popup;

  CopyClickListener(FeedbackFragment owner, FeedbackEntry message, PopupWindow popup) {
    this.owner = owner;
    this.message = message;
    this.popup = popup;
  }

  @Override
  public void onClick(View v) {
    ClipboardUtils.copyText(owner.context, "feedbackInfo", this.message.getInfo());
    if (popup != null && popup.isShowing()) {
      popup.dismiss();
    }
  }
}
