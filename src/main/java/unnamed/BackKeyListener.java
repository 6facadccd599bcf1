package unnamed;

import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;

class BackKeyListener implements View.OnKeyListener {
  final FeedbackFragment owner;

  BackKeyListener(FeedbackFragment owner) {
    this.owner = owner;
  }

  @Override
  public boolean onKey(View v, int keyCode, KeyEvent event) {
    boolean flag = true;
    if (keyCode == KeyEvent.KEYCODE_BACK) {
      if ((owner.getActivity().getWindow().getAttributes().softInputMode == WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
          || owner.facePanelShown) {
        owner.facePanel.setVisibility(View.GONE);
        owner.facePanelShown = false;
        owner.rootView.invalidate();
      } else {
        flag = false;
      }
    } else {
      flag = false;
    }
    return flag;
  }
}
