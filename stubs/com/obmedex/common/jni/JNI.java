package com.obmedex.common.jni;

import java.security.KeyPairGenerator;
import java.security.NoSuchAlgorithmException;

import unnamed.AppConfig;
import unnamed.Base64Utils;

/**
 * Stand-in for the app's native library, whose .so is not in the project. Its hidden values are
 * not recovered: the URLs and the key come from the server setting (AppConfig.serverUrl,
 * AppConfig.serverKey), which also points the app at the stand-in server, and the Alipay merchant values
 * are plain stand-ins for the Alipay stand-in.
 */
public class JNI {

	private static String rsaPrivateKey;

	/** Prefix of avatar paths: icon/ under the server address. */
	public String getHeadUrl() {
		return AppConfig.serverUrl + "icon/";
	}

	public String getHeadUrlLocal() {
		return getHeadUrl();
	}

	/** The 16-character AES key shared with the server. */
	public String getASK() {
		return AppConfig.serverKey;
	}

	public String getCommonK() {
		return AppConfig.serverKey;
	}

	public String getAliPID() {
		return "standin-partner";
	}

	public String getAliSell() {
		return "standin-seller";
	}

	/** Base64 of a PKCS#8 RSA private key, made once per run. */
	public synchronized String getAliRSAPKey() {
		if (rsaPrivateKey == null) {
			try {
				KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
				generator.initialize(1024);
				rsaPrivateKey = Base64Utils.encode(generator.generateKeyPair().getPrivate().getEncoded());
			} catch (NoSuchAlgorithmException e) {
				e.printStackTrace();
			}
		}
		return rsaPrivateKey;
	}
}
