/*
 * Handles the server's reply to an order that PayRequestRunnable submitted: success shows the
 * reply text, while failure grows PayActivity's shared result code and schedules the poll runnable
 * again.
 */
package unnamed;

import android.widget.Toast;

import com.obmedex.miscall.alipay.PayActivity;

class PayRequestCallback implements HttpCallback {

	final PayRequestRunnable parent;
	
	PayRequestCallback(PayRequestRunnable parent) {
		this.parent = parent;
	}

	@Override
	public void onSuccess(String responseInfo) {
		System.out.println("服务器接收数据成功");
		Toast.makeText(this.parent.activity, responseInfo, Toast.LENGTH_SHORT).show();
	}

	@Override
	public void onFailure(String errorInfo, String msg) {
		// The code grows as c*2+1, e.g. 1 becomes 3, then 7, so each retry waits longer than the
		// last.
		PayActivity.setResultCode(PayActivity.getResultCode() * 2 + 1);
		// The delay is the new code in minutes: a code of 3 gives 180000 ms.
		PayActivity.getHandler(this.parent.activity).postDelayed(PayActivity.getPollRunnable(this.parent.activity), PayActivity.getResultCode() * 60000);
		Toast.makeText(this.parent.activity, msg, Toast.LENGTH_SHORT).show();
	}
}
