package unnamed;

import android.view.View;

class GoSettingsListener implements View.OnClickListener {
    final LoginAccountFragment owner;
    private final DefaultDialogFragment dialogFragment;

    GoSettingsListener(LoginAccountFragment owner_, DefaultDialogFragment dialogFragment_) {
        owner = owner_;
        dialogFragment = dialogFragment_;
    }

    @Override
    public void onClick(View view) {
        owner.openNetworkSettings();
        dialogFragment.dismiss();
    }
}
