package unnamed;

import android.view.View;

/**
 * Cancel button of the network dialog. It only dismisses the dialog; owner is not read.
 */
class DialogDismissListener implements View.OnClickListener {
    final LoginAccountFragment owner;
    private final DefaultDialogFragment dialogFragment;

    DialogDismissListener(LoginAccountFragment owner, DefaultDialogFragment dialogFragment) {
        this.owner = owner;
        this.dialogFragment = dialogFragment;
    }

    @Override
    public void onClick(View view) {
        dialogFragment.dismiss();
    }
}
