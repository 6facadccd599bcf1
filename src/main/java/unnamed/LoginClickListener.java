package unnamed;

import android.content.Intent;
import android.view.View;

import com.obmedex.miscall.activity.LoginActivity;

class LoginClickListener implements View.OnClickListener {
	final UserInfoPresenter owner;

	LoginClickListener(UserInfoPresenter owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		// Acts only on the home screen. Login is started for result with request code 2001, which
		// the home activity's result handling must match. Other screens ignore the click.
		if (owner.homeActivity != null) {
			Intent intent = new Intent();
			intent.setClass(owner.context, LoginActivity.class);
			owner.homeActivity.startActivityForResult(intent, 2001);
			ActivityAnimator.playEnterAnimation(owner.context);
		}
	}
}
