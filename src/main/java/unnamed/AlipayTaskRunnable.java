/*
 * Pays one order through the Alipay SDK's PayTask and hands the returned result string, as a
 * message, to the result handler of the activity it was built with.
 */
package unnamed;

import android.os.Message;

import com.alipay.sdk.app.PayTask;
import com.obmedex.miscall.alipay.PayActivity;

public class AlipayTaskRunnable implements Runnable {

	final PayActivity activity;

	private final String orderInfo;
	
	public AlipayTaskRunnable(PayActivity activity,String orderInfo) {
		this.activity = activity;
		this.orderInfo = orderInfo;
	}
	@Override
	public void run() {
		PayTask alipay = new PayTask(activity);
		String result = alipay.pay(orderInfo);
		Message msg = new Message();
		// PayResultHandler parses what 1 as an Alipay result string.
		msg.what = 1;
		msg.obj = result;
		PayActivity.getResultHandler(activity).sendMessage(msg);
	}
}
