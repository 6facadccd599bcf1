package unnamed;

public class TradeTextUtil {
	
	/**
	 * Unknown codes give an empty string. A null code throws NullPointerException from the switch.
	 */
	public static String getPayTypeText(String type) {
		String s = "";
		switch (type) {
		case "0":
			s = "注册奖励";
			break;
		case "1":
			s = "支付宝";
			break;
		case "2":
			s = "话费";
			break;
		case "3":
			s = "开通关闭";
			break;
		default:
			break;
		}
		
		return s;
	}
	
	public static String getTradeStatusText(String status) {
		String s = "";
		
		switch (status) {
		case "WAIT_BUYER_PAY": 
			s = "交易创建";
			break;
		case "TRADE_SUCCESS": 
			s = "支付成功";
			break;
		case "TRADE_CLOSED": 
			s = "交易关闭";
			break;
		case "TRADE_FINISHED": 
			s = "交易成功";
			break;
		default:
			break;
		}
		return s;
	}
	
	/**
	 * Returns the same text whatever type is, yet a null type still throws from the switch.
	 */
	public static CharSequence getTradeTypeText(String type) {
		switch (type) {
		case "1":
			break;

		default:
			break; 
		}
		
		return "商品购买";
	}
}
