package com.welverex.auth.api;

public enum OAuth$OAuthType {
	
	Mobile_Sms_Captcha(0)  ,
	Mobile_Sms(1),
	Mobile_Captcha(2),
	Mobile(3);
	

	private int value = 0;
	private OAuth$OAuthType(int value) {
		this.value = value;
	}

	/**
	 * Unknown values map to Mobile_Sms_Captcha rather than throwing.
	 */
	public static OAuth$OAuthType valueOf(int value) {
		switch (value) {
		case 0:
			return Mobile_Sms_Captcha;
		case 1:
			return Mobile_Sms;
		case 2:
			return Mobile_Captcha;
		case 3:
			return Mobile;
		default:
			return Mobile_Sms_Captcha;
		}
	}

	public int value() {
		return this.value;
	}
}
