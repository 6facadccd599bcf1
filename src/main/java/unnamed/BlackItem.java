/*
 * Holder for one list entry: name, phone number, time and flag strings, each with a getter and
 * setter, plus the SlideView that shows the entry.
 */
package unnamed;

import com.obmedex.miscall.view.cellswipe.SlideView;

/** ****************************************************************************************
 * <p>ジャンル　：信息模型<br>
 * <p>機能　：	记录信息
 */
public class BlackItem {
	
	private String name;
	private String phoneNumber;
	private String time;
	private String flag;
	
	/**
	 * toString includes this view, so its output carries the view's own string form.
	 */
	private SlideView slideView;


	public String getName() {
		return name;
	}

	public void setSlideView(SlideView slideView) {
		this.slideView = slideView;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getPhoneNumber() {
		return phoneNumber;
	}

	public void setPhoneNumber(String phoneNumber) {
		this.phoneNumber = phoneNumber;
	}

	public String getTime() {
		return time;
	}

	public void setTime(String time) {
		this.time = time;
	}

	public SlideView getSlideView() {
		return slideView;
	}

	public void setFlag(String flag) {
		this.flag = flag;
	}

	public String getFlag() {
		return flag;
	}

	@Override
	public String toString() {
		return "BlackListInfo [name=" + name + ", phoneNumber=" + phoneNumber
				+ ", time=" + time
				+ ", flag=" + flag + ", slideView=" + slideView + "]";
	}

	
	
	
}
