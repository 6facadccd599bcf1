package unnamed;

import com.obmedex.miscall.alipay.PayActivity;

/**
 * Submits the payment outcome held by the activity to the server; the response goes to
 * PayRequestCallback.
 */
public class PayRequestRunnable implements Runnable {

	final PayActivity activity;
	
	public PayRequestRunnable(PayActivity activity){
		this.activity = activity;
	}
	
	@Override
	public void run() {
		// 向服务器提交充值事件
		HttpRequest httpRequest = new HttpRequest();
		// Price is sent as its string form; arguments are taken positionally as userName, price and subject.
		httpRequest.submitOrder(PayActivity.getContext(activity), PayActivity.getUserId(activity),
				PayActivity.getPrice(activity) + "", PayActivity.getOutTradeNo(activity), 1, 1,
				PayActivity.getPayResult(activity), new PayRequestCallback(this));
	}

}
