package unnamed;

import android.view.View;

class FaceToggleClickListener implements View.OnClickListener {
  final FeedbackFragment owner;

  FaceToggleClickListener(FeedbackFragment owner) {
    this.owner = owner;
  }

  @Override
  public void onClick(View v) {
    if (!owner.facePanelShown) {
      owner.inputMethodManager.hideSoftInputFromWindow(owner.bottomInput.getWindowToken(), 0);
      try {
        // Blocks the UI thread for 80 ms between hiding the keyboard and showing the panel.
        Thread.sleep(80L);
      } catch (InterruptedException e) {
        e.printStackTrace();
      }
      owner.facePanel.setVisibility(View.VISIBLE);
      owner.facePanelShown = true;
    } else {
      owner.facePanel.setVisibility(View.GONE);
      owner.inputMethodManager.showSoftInput(owner.bottomInput, 0);
      owner.facePanelShown = false;
      owner.rootView.invalidate();
    }
  }
}
