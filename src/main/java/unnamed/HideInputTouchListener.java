package unnamed;

import android.view.MotionEvent;
import android.view.View;

class HideInputTouchListener implements View.OnTouchListener {
  final FeedbackFragment owner;

  HideInputTouchListener(FeedbackFragment owner) {
    this.owner = owner;
  }

  @Override
  public boolean onTouch(View v, MotionEvent event) {
    owner.inputMethodManager.hideSoftInputFromWindow(owner.bottomInput.getWindowToken(),
        0);
    owner.facePanel.setVisibility(View.GONE);
    owner.facePanelShown = false;
    owner.rootView.invalidate();
    return false;
  }
}
