package unnamed;

import android.view.View;

class RippleToggleListener implements View.OnClickListener {
  final UserInfoPresenter owner;

  RippleToggleListener(UserInfoPresenter owner) {
    this.owner = owner;
  }

  @Override
  public void onClick(View v) {
    // Each click flips the ripple animation: a running one stops and a stopped one starts.
    if (owner.rippleLayout.isRippleAnimationRunning()) {
      owner.rippleLayout.stopRippleAnimation();
    } else {
      owner.rippleLayout.startRippleAnimation();
    }
  }
}
