package unnamed;

import android.view.View;

class DismissListener implements View.OnClickListener {
	private final ConfirmDialog dialog;
	final UserInfoPresenter owner;

	DismissListener(UserInfoPresenter owner, ConfirmDialog dialog) {
		this.owner = owner;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		// Closes only the dialog this listener was built with.
		this.dialog.dismiss();
	}
}
