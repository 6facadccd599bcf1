package unnamed;

import java.util.Arrays;

/**
 * Holds icon data. setBytes and getBytes store and return the caller's array directly, without
 * copying.
 */
public class IconInfo {
	private byte[] bytes;
	private String iconPath;
	private String dateLong;
	private String iconName;
	private String content;
	
	public void setIconPath(String iconPath) {
		this.iconPath = iconPath;
	}
	
	public void setBytes(byte[] bytes) {
		this.bytes=bytes;
	}
	
	public byte[] getBytes() {
		return bytes;
	}
	
	public String getIconPath() {
		return iconPath;
	}
	
	public void setDateLong(String dateLong) {
		this.dateLong = dateLong;
	}
	
	public String getDateLong() {
		return dateLong;
	}
	
	public void setIconName(String iconName) {
		this.iconName = iconName;
	}
	
	public String getIconName() {
		return iconName;
	}
	
	public void setContent(String content) {
		this.content = content;
	}
	
	public String getContent() {
		return content;
	}
	@Override
	public String toString() {
		// Arrays.toString prints every byte, so this text grows with the image size. A null array
		// prints as null.
		return "MyIconInfo [bytes=" + Arrays.toString(bytes) + ", iconPath="
				+ iconPath + ", dateLong=" + dateLong + ", iconName="
				+ iconName + ", content=" + content + "]";
	}

}
