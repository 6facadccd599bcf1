/*
 * Click listener that routes a view click to the PayActivity's onBackPressed, so the view acts
 * like the system back key.
 */
package unnamed;

import android.view.View;

import com.obmedex.miscall.alipay.PayActivity;

public class PayBackClickListener implements View.OnClickListener {
	
	final PayActivity activity;
	
	public PayBackClickListener(PayActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		this.activity.onBackPressed();
	}
}
