package unnamed;

import java.io.Serializable;

/**
 * Serializable holder for one billing record. Every field, price and days included, is kept as the
 * String it was given, so nothing is parsed or checked here.
 */
public class BillInfo implements Serializable {
	/**
	 * userId, days, description, opType, outTradeNo and body have setters but no getters, so they
	 * can be read only through toString.
	 */
	private String userId;
	private String price;
	private String days;
	private String description;
	private String orderId;
	private String opType;
	private String createTime;
	private String opDescription;
	private String payType;
	private String subject;
	private String outTradeNo;
	private String paymentType;
	private String body;
	private String tradeStatus;
	private String tradeNo;
	
	public String getPrice() {
		return price;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public String getOrderId() {
		return orderId;
	}

	public void setPrice(String price) {
		this.price = price;
	}
	
	public String getCreateTime() {
		return createTime;
	}

	public void setDays(String days) {
		this.days = days;
	}
	
	public String getOpDescription() {
		return opDescription;
	}

	public void setDescription(String description) {
		this.description = description;
	}
	
	public String getPayType() {
		return payType;
	}

	public void setOrderId(String orderId) {
		this.orderId = orderId;
	}
	
	public String getSubject() {
		return subject;
	}

	public void setOpType(String opType) {
		this.opType = opType;
	}
	
	public String getPaymentType() {
		return paymentType;
	}

	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}
	
	public String getTradeStatus() {
		return tradeStatus;
	}

	public void setOpDescription(String opDescription) {
		this.opDescription = opDescription;
	}
	
	public String getTradeNo() {
		return tradeNo;
	}

	public void setPayType(String payType) {
		this.payType = payType;
	}
	
	public void setSubject(String subject) {
		this.subject = subject;
	}
	
	public void setOutTradeNo(String outTradeNo) {
		this.outTradeNo = outTradeNo;
	}
	
	public void setPaymentType(String paymentType) {
		this.paymentType = paymentType;
	}
	
	public void setBody(String body) {
		this.body = body;
	}
	
	public void setTradeStatus(String tradeStatus) {
		this.tradeStatus = tradeStatus;
	}
	
	public void setTradeNo(String tradeNo) {
		this.tradeNo = tradeNo;
	}
	
	@Override
	public String toString() {
		// Labels use lower-case and underscore spellings such as userid, out_trade_no and
		// trade_status, not the field names. Keep them if anything matches on this text.
		return "MiscallBillInfo [userid=" + userId + ", price=" + price + ", days=" + days + ", description=" + description + ", orderid=" + orderId + ", oprtype=" + opType + ", createtime=" + 
			createTime + ", oprdescription=" + opDescription + ", paytype=" + payType + ", subject=" + subject + ", out_trade_no=" + outTradeNo + 
			", payment_type=" + paymentType + ", body=" + body + ", trade_status=" + tradeStatus + ", trade_no=" + tradeNo +"]";
	}
}
