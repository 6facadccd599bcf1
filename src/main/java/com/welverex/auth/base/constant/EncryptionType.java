package com.welverex.auth.base.constant;

import unnamed.AppConfig;

/**
 * Keys the SDK encrypts with. AES is the 16-character key shared with the sign-in service, which
 * reads the IMSI of an upstream SMS with it: the key of the server setting (AppConfig.serverKey).
 */
public enum EncryptionType {
	AES;

	public String getValue() {
		return AppConfig.serverKey;
	}
}
