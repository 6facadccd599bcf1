package unnamed;

import android.view.View;

class TransferClickListener implements View.OnClickListener {
	final UserInfoPresenter owner;

	TransferClickListener(UserInfoPresenter owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		// Only shows the divert dialog. The divert itself depends on which dialog button is
		// pressed.
		owner.showCallDivertDialog();
	}
}
