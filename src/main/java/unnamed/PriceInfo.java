package unnamed;

/**
 * price is a String while both flags are ints. toString labels the flags isShowDefalut and
 * bgDefalut, spelled as shown.
 */
public class PriceInfo {
	private String price;
	private int showDefault;
	private int bgDefault;

	public String getPrice() {
		return price;
	}

	public void setPrice(String price) {
		this.price = price;
	}

	public void setShowDefault(int showDefault) {
		this.showDefault = showDefault;
	}

	public int getShowDefault() {
		return showDefault;
	}

	public void setBgDefault(int bgDefault) {
		this.bgDefault = bgDefault;
	}

	public int getBgDefault() {
		return bgDefault;
	}

	@Override
	public String toString() {
		return "PriceInfo [price=" + price + ", isShowDefalut=" + showDefault
				+ ", bgDefalut=" + bgDefault + "]";
	}
}
