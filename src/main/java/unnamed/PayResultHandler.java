/*
 * Handles payment messages for a PayActivity. what 1 carries the Alipay result string, which
 * PayResult parses and resultStatus judges: 9000 is success, 8000 is pending, and anything else is
 * failure. what 2 only shows its object in a toast.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.widget.Toast;

import com.obmedex.miscall.alipay.PayActivity;

public class PayResultHandler extends Handler {
		
	final PayActivity activity;
	
	public PayResultHandler(PayActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 1: {
			// msg.obj must be the String that AlipayTaskRunnable sends; any other type fails this
			// cast.
			PayResult payResult = new PayResult((String) msg.obj);
			
			String resultStatus = payResult.getResultStatus();

			// 判断resultStatus 为9000则代表支付成功
			if (TextUtils.equals(resultStatus, "9000")) {
				Toast.makeText(activity, "支付成功", Toast.LENGTH_SHORT).show();
				// 支付宝返回此次支付结果及加签
				String resultInfo = payResult.getResult();
				// Only a 9000 status stores the encrypted result and schedules the poll; 8000 and
				// other statuses schedule nothing.
				PayActivity.setPayResult(activity, EncryptUtils.encrypt(resultInfo));
				// 启动查询请求
				PayActivity.getHandler(activity).postDelayed(PayActivity.getPollRunnable(activity), PayActivity.getResultCode() * 60000);
			} else if (TextUtils.equals(resultStatus, "8000")) {
				Toast.makeText(activity, "支付结果确认中", Toast.LENGTH_SHORT).show();
			} else {
				// 其他值就可以判断为支付失败
				Toast.makeText(activity, "支付失败", Toast.LENGTH_SHORT).show();
			}
			break;
			}
			case 2:
				// msg.obj is concatenated as is, so any object, or null, prints through its string
				// form.
				Toast.makeText(activity, "检查结果为：" + msg.obj, Toast.LENGTH_SHORT).show();
				break;
			default:
				break;
		}
	}
}
