package unnamed;

import android.view.View;

/**
 * Finishes the host activity first, then plays the exit transition for it.
 */
class UserInfoBackListener implements View.OnClickListener {
  final UserInfoPresenter owner;

  UserInfoBackListener(UserInfoPresenter owner) {
    this.owner = owner;
  }

  @Override
  public void onClick(View v) {
    owner.activity.finish();
    ActivityAnimator.playExitAnimation(owner.context);
  }
}
