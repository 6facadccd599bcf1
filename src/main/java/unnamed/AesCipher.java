package unnamed;

import android.annotation.SuppressLint;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public final class AesCipher {

	public static String lastResult = "";

	/**
	 * 加密
	 * 
	 * @param content
	 *            需要加密的内容
	 * @param password
	 *            加密密码
	 */
	@SuppressLint({ "TrulyRandom", "DefaultLocale" })
	public static String encrypt(String content, String password) {
		try {
			if (ParseUtils.isEmpty(content)) {
				throw new Exception("encrypt key is null");
			}
			if (password.length() != 16) {
				throw new Exception("encrypt key length error");
			}

			byte[] byteKey = password.getBytes("utf-8");
			SecretKeySpec key = new SecretKeySpec(byteKey, "AES");
			Cipher cipher = Cipher.getInstance("AES");
			cipher.init(Cipher.ENCRYPT_MODE, key);
			byte[] byteValue = content.getBytes("utf-8");
			byte[] encrypedValue = cipher.doFinal(byteValue);
			String waitEncrypt = toHexString(encrypedValue);
			return waitEncrypt.toLowerCase();
		} catch (Exception e) {
			throw sneakyThrow(e);
		}
	}

	/**
	 * byte[] to hex string
	 * 
	 * @param bytes
	 *            byte array
	 * @return hex string
	 */
	@SuppressLint("DefaultLocale")
	private static String toHexString(byte[] bytes) {

		String hex = "";
		for (int i = 0; i < bytes.length; i++) {
			int data = bytes[i] & 0xFF;
			String str = Integer.toHexString(data);
			if (str.length() == 1) {
				hex = hex + "0" + str;
			} else {
				hex = hex + str;
			}
		}
		hex = hex.toUpperCase();
		return hex;
	}

	/**
	 * hex string to byte[]
	 * 
	 * @param hexString
	 *            hex string
	 * @return byte[]
	 */
	private static byte[] hexToBytes(String hexString) {

		byte[] result = null;
		if (hexString != null && hexString.length() % 2 != 1) {
			int length = hexString.length();
			result = new byte[length / 2];
			for (int i = 0; i != length / 2; i++) {
				String subHexStr = hexString.substring(i * 2, i * 2 + 2);
				result[i] = (byte) Integer.parseInt(subHexStr, 16);
			}
		}
		return result;
	}

	/**
	 * 解密
	 * 
	 * @param content
	 *            需要解密的内容
	 * @param password
	 *            解密密钥
	 * @return 解密后的字符串
	 */
	public static String decrypt(String content, String password) {
		// 密钥长度为16
		try {
			if (password == null) {
				throw new Exception("decrypt key is null");
			}
			if (password.length() != 16) {
				throw new Exception("decrypt key length error");
			}

			byte[] byteKey = password.getBytes("utf-8");
			SecretKeySpec key = new SecretKeySpec(byteKey, "AES");
			Cipher cipher = Cipher.getInstance("AES");
			cipher.init(Cipher.DECRYPT_MODE, key);
			byte[] encryptedValue = hexToBytes(content);
			try {
				byte[] decryptedValue = cipher.doFinal(encryptedValue);
				return new String(decryptedValue, "utf-8");
			} catch (Exception e) {
				throw new Exception("decrypt errot", e);
			}
		} catch (Exception e) {
			throw sneakyThrow(new Exception("decrypt errot", e));
		}
	}

	// 不声明即抛出受检异常
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
		throw (T) thrown;
	}
}
