package unnamed;

/**
 * All three flags are plain ints with no range applied, so any value set is kept as is.
 */
public class PayInfo {
	private int showDefault;
	private int payWay;
	private int usable;//是否可用

	public int getShowDefault() {
		return showDefault;
	}

	public void setShowDefault(int showDefault) {
		this.showDefault = showDefault;
	}

	public int getPayWay() {
		return payWay;
	}

	public void setPayWay(int payWay) {
		this.payWay = payWay;
	}

	public int getUsable() {
		return usable;
	}

	public void setUsable(int usable) {
		this.usable = usable;
	}

	@Override
	public String toString() {
		return "PayInfo [isShowDefalut=" + showDefault + ", payWay=" + payWay
				+ ", isUsable=" + usable + "]";
	}
}
