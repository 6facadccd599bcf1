/*
 * Serializable holder for one message's category, text and hashcode strings, with getters, setters
 * and a toString.
 */
package unnamed;

import java.io.Serializable;

/**
 * 信息
 *
 */
public class FeedbackEntry implements Serializable {

	/* 类型  */
	private String category;
	
	/* 信息内容  */
	private String info;
	
	/* hashcode  */
	private String hashcode;
	
	/**
	 * A plain stored string, unrelated to Object.hashCode, which this class does not override.
	 */
	public String getHashcode() {
		return hashcode;
	}

	public void setHashcode(String hashcode) {
		this.hashcode = hashcode;
	}

	public String getCategory() {
		return category;
	}

	public void setCategory(String category) {
		this.category = category;
	}
	
	public String getInfo() {
		return info;
	}

	public void setInfo(String info) {
		this.info = info;
	}

	@Override
	public String toString() {
		return "UserInfo [category=" + category + ", info=" + info + "hashcode=" + hashcode +"]";
	}

	
	
}
