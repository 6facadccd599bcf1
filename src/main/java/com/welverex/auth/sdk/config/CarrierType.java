package com.welverex.auth.sdk.config;

/**
 * Who carries a sign-in: ZZX is the sign-in service itself, CUCC the Unicom gateway. The display
 * name is the label under the service's logo.
 */
public enum CarrierType {
	ZZX("ZZX", "ZZX手机号认证"),
	CUCC("联通", "中国联通");

	private final String name;
	private final String displayName;

	private CarrierType(String name, String displayName) {
		this.name = name;
		this.displayName = displayName;
	}

	public String getName() {
		return name;
	}

	public String getDisplayName() {
		return displayName;
	}
}
