package com.welverex.auth.api;

public enum OAuth$VerifyType {
	
	DEFAULT(1)  ,
	CMCC(2),
	CUCC(3),
	CTC(4),
	CMCC_CUCC(5),
	CMCC_CTC(6),
	CUCC_CTC(7);
	

	private int value = 1;
	private OAuth$VerifyType(int value) {
		this.value = value;
	}

	/**
	 * Codes start at 1, not at the ordinal. Unknown values, including 0, map to DEFAULT.
	 */
	public static OAuth$VerifyType valueOf(int value) {
		switch (value) {
		case 1:
			return DEFAULT;
		case 2:
			return CMCC;
		case 3:
			return CUCC;
		case 4:
			return CTC;
		case 5:
			return CMCC_CUCC;
		case 6:
			return CMCC_CTC;
		case 7:
			return CUCC_CTC;
		default:
			return DEFAULT;
		}
	}

	public int value() {
		return this.value;
	}
}
