package unnamed;

import android.view.View;

class GoSettingsListener implements View.OnClickListener {
    final LoginAccountFragment owner;
    private final DefaultDialogFragment dialogFragment;

    GoSettingsListener(LoginAccountFragment owner, DefaultDialogFragment dialogFragment) {
        this.owner = owner;
        this.dialogFragment = dialogFragment;
    }

    @Override
    public void onClick(View view) {
        owner.openNetworkSettings();
        dialogFragment.dismiss();
    }
}
