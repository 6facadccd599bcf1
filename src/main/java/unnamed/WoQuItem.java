package unnamed;

/**
 * title has a setter but no getter and appears only in toString, which labels the class WoQuList.
 */
public class WoQuItem {
	private String mmsId;
	private String title;
	private String createTime;
	private String mmsDesc;
	private String img;
	
	public String getMmsId() {
		return mmsId;
	}

	public void setMmsId(String mmsId) {
		this.mmsId = mmsId;
	}

	public String getCreateTime() {
		return createTime;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getMmsDesc() {
		return mmsDesc;
	}

	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}

	public String getImg() {
		return img;
	}

	public void setMmsDesc(String mmsDesc) {
		this.mmsDesc = mmsDesc;
	}
	
	public void setImg(String img) {
		this.img = img;
	}

	@Override
	public String toString() {
		return "WoQuList [mmsId=" + mmsId + ", title=" + title + ", createTime=" + createTime + ", mmsDesc=" + mmsDesc + ", img=" + img + "]";
	}
	
}
