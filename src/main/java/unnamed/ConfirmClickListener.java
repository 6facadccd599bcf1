package unnamed;

import android.view.View;

class ConfirmClickListener implements View.OnClickListener {
  private final  DefaultDialogFragment dialog;
  final UserInfoPresenter owner;

  ConfirmClickListener(UserInfoPresenter owner, DefaultDialogFragment dialog) {
    this.owner = owner;
    this.dialog = dialog;
  }

  @Override
  public void onClick(View v) {
    // The preference is written before the call divert is dialled, and the dialog closes last.
    UserPrefs.setCallDivertEnabled(owner.context, true);
    CallDivertStarter.startCallDivert(owner.context);
    dialog.dismiss();

  }
}
