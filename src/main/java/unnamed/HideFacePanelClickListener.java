package unnamed;

import android.view.View;

class HideFacePanelClickListener implements View.OnClickListener {
  final FeedbackFragment owner;

  HideFacePanelClickListener(FeedbackFragment owner) {
    this.owner = owner;
  }

  @Override
  public void onClick(View v) {
    if (owner.facePanel.getVisibility() == View.VISIBLE) {
      owner.facePanel.setVisibility(View.GONE);
    }
  }
}
