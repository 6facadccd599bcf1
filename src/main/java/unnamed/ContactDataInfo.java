/*
 * Holds one row of the Android contacts data table, with fields named after the columns that
 * toString prints as labels: _id, mimetype_id, raw_contact_id, data_version and data1 to data15.
 * Every field is filled through a setter and read back only by toString.
 */
package unnamed;

/**
 * 电话本数据表映射信息
 *
 */
public class ContactDataInfo {
	
	private String  id;
	private String  mimetypeId;
	private String  rawContactId;
	private String  dataVersion;
	private String  data1;
	private String  data2;
	private String  data3;
	private String  data4;
	private String  data5;
	private String  data6;
	private String  data7;
	private String  data8;
	private String  data9;
	private String  data10;
	private String  data11;
	private String  data12;
	private String  data13;
	private String  data14;
	/**
	 * The one binary column, kept as raw bytes while every other column is a string.
	 */
	private byte[]  data15;
	
	
	/**
	 * The class has setters but no getters, so code outside it cannot read a single column back.
	 */
	public void setId(String id) {
		this.id = id;
	}
	public void setData15(byte[] data15) {
		this.data15 = data15;
	}
	public void setMimetypeId(String mimetypeId) {
		this.mimetypeId = mimetypeId;
	}
	public void setRawContactId(String rawContactId) {
		this.rawContactId = rawContactId;
	}
	public void setDataVersion(String dataVersion) {
		this.dataVersion = dataVersion;
	}
	public void setData1(String data1) {
		this.data1 = data1;
	}
	public void setData2(String data2) {
		this.data2 = data2;
	}
	public void setData3(String data3) {
		this.data3 = data3;
	}
	public void setData4(String data4) {
		this.data4 = data4;
	}
	public void setData5(String data5) {
		this.data5 = data5;
	}
	public void setData6(String data6) {
		this.data6 = data6;
	}
	public void setData7(String data7) {
		this.data7 = data7;
	}
	public void setData8(String data8) {
		this.data8 = data8;
	}
	public void setData9(String data9) {
		this.data9 = data9;
	}
	public void setData10(String data10) {
		this.data10 = data10;
	}
	public void setData11(String data11) {
		this.data11 = data11;
	}
	public void setData12(String data12) {
		this.data12 = data12;
	}
	public void setData13(String data13) {
		this.data13 = data13;
	}
	public void setData14(String data14) {
		this.data14 = data14;
	}
	
	@Override
	public String toString() {
		// data15 is concatenated as an array, so this prints the array's identity string rather
		// than its bytes.
		return "DataInfos [_id=" + id + ", mimetype_id=" + mimetypeId
				+ ", raw_contact_id=" + rawContactId + ", data_version="
				+ dataVersion + ", data1=" + data1 + ", data2=" + data2
				+ ", data3=" + data3 + ", data4=" + data4 + ", data5=" + data5
				+ ", data6=" + data6 + ", data7=" + data7 + ", data8=" + data8
				+ ", data9=" + data9 + ", data10=" + data10 + ", data11="
				+ data11 + ", data12=" + data12 + ", data13=" + data13
				+ ", data14=" + data14 + ", data15=" + data15 + "]";
	}
}
