package unnamed;

import android.view.View;

class ServiceToggleListener implements View.OnClickListener {
	final UserInfoPresenter owner;

	ServiceToggleListener(UserInfoPresenter owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		// Stays disabled until a server reply under 10 to 13 re-enables it, which blocks repeated
		// taps. isChecked already holds the new state.
		owner.openCloseToggle.setEnabled(false);
		if (owner.openCloseToggle.isChecked()) {
			owner.serviceClient.openService(owner.context, owner.userName, owner.messageHandler);
		} else {
			owner.serviceClient.closeService(owner.context, owner.userName, owner.messageHandler);
		}
	}
}
