/*
 * Click listener that starts payment by calling pay() on the PayActivity it holds, for any view it
 * is attached to.
 */
package unnamed;

import android.view.View;

import com.obmedex.miscall.alipay.PayActivity;

public class PayButtonClickListener implements View.OnClickListener {
	
	final PayActivity activity;
	
	public PayButtonClickListener(PayActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		activity.pay();
	}

}
