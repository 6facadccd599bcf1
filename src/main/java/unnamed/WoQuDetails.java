package unnamed;

import java.util.List;

/**
 * Only desc and url have getters. id, title, createTime and seq can be read only through toString.
 */
public class WoQuDetails {
	private String id;
	private String title;
	private String desc;
	private String createTime;
	/**
	 * url is a raw List, so its element type is not checked at compile time.
	 */
	private List url;
	private String seq;
	
	public String getDesc() {
		return desc;
	}

	public void setId(String id) {
		this.id = id;
	}
	
	public void setUrl(List url) {
		this.url = url;
	}
	
	public List getUrl() {
		return url;
	}
	
	public void setTitle(String title) {
		this.title = title;
	}

	public void setDesc(String desc) {
		this.desc = desc;
	}
	
	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}

	public void setSeq(String seq) {
		this.seq = seq;
	}

	@Override
	public String toString() {
		return "WoQuDetails [id=" + id + ", title=" + title + ", desc=" + desc + ", createTime=" + createTime + ", url=" + url + ", seq=" + seq + "]";
	}
}
