package unnamed;

import android.view.View;

class DismissClickListener implements View.OnClickListener {
  final UserInfoPresenter owner;
  private final  DefaultDialogFragment dialog;

  DismissClickListener(UserInfoPresenter owner, DefaultDialogFragment dialog) {
    this.owner = owner;
    this.dialog = dialog;
  }

  @Override
  public void onClick(View v) {
    // Only dismisses the dialog, with no other side effect.
    dialog.dismiss();
  }
}
