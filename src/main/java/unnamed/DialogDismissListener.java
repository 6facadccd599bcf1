package unnamed;

import android.view.View;

/**
 * Cancel button of the network dialog. It only dismisses the dialog; owner is not read.
 */
class DialogDismissListener implements View.OnClickListener {
    final LoginAccountFragment owner;
    private final DefaultDialogFragment dialogFragment;

    DialogDismissListener(LoginAccountFragment owner_, DefaultDialogFragment dialogFragment_) {
        owner = owner_;
        dialogFragment = dialogFragment_;
    }

    @Override
    public void onClick(View view) {
        dialogFragment.dismiss();
    }
}
