package unnamed;

import android.view.MotionEvent;
import android.view.View;

class ShowInputTouchListener implements View.OnTouchListener {
  final FeedbackFragment owner;

  ShowInputTouchListener(FeedbackFragment owner) {
    this.owner = owner;
  }

  @Override
  public boolean onTouch(View v, MotionEvent event) {
    owner.inputMethodManager.showSoftInput(owner.bottomInput, 0);
    owner.facePanel.setVisibility(View.GONE);
    owner.rootView.invalidate();
    owner.facePanelShown = false;
    return false;
  }
}
