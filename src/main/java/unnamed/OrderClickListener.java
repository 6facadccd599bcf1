package unnamed;

import android.content.Intent;
import android.view.View;

import com.obmedex.miscall.activity.OrderActivity;

class OrderClickListener implements View.OnClickListener {
	final UserInfoPresenter owner;

	OrderClickListener(UserInfoPresenter owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		// The intent uses the presenter's context, and it is started through the fragment
		// activity.
		Intent intent = new Intent(owner.context, OrderActivity.class);
		owner.fragmentActivity.startActivity(intent);
	}
}
