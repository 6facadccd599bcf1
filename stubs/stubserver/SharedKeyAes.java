package stubserver;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import unnamed.AppConfig;

/** For the stand-ins: AES/ECB/PKCS5 with the key shared with the app (AppConfig.serverKey), as hex. */
final class SharedKeyAes {
	private SharedKeyAes() {
	}

	private static Cipher cipher(int mode) throws GeneralSecurityException {
		Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
		cipher.init(mode, new SecretKeySpec(AppConfig.serverKey.getBytes(StandardCharsets.UTF_8), "AES"));
		return cipher;
	}

	static String encrypt(String text) throws GeneralSecurityException {
		return hex(cipher(Cipher.ENCRYPT_MODE).doFinal(text.getBytes(StandardCharsets.UTF_8)));
	}

	static String hex(byte[] bytes) {
		StringBuilder hex = new StringBuilder();
		for (byte b : bytes) {
			hex.append(String.format("%02x", b & 0xff));
		}
		return hex.toString();
	}

	/** Hex back to text; a NumberFormatException for what is not hex. */
	static String decrypt(String hex) throws GeneralSecurityException {
		byte[] bytes = new byte[hex.length() / 2];
		for (int i = 0; i < bytes.length; i++) {
			bytes[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
		}
		return new String(cipher(Cipher.DECRYPT_MODE).doFinal(bytes), StandardCharsets.UTF_8);
	}
}
