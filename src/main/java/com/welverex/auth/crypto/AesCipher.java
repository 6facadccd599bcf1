/*
 * Encrypts a string with AES under a 16-character key and returns the ciphertext as lowercase hex,
 * and reverses it: decrypt turns the hex back into bytes before running the cipher. Both
 * directions build the key from the key's UTF-8 bytes and use the same "AES" transformation, so a
 * string from encrypt decrypts only with the same key. Failures leave through rethrow, which
 * throws an exception without it being declared.
 */
package com.welverex.auth.crypto;

import android.annotation.SuppressLint;

import com.welverex.auth.core.util.text.StringUtils;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES(Advanced Encryption Standard)
 * 
 * 高级加密标准,使用AES算法进行加密解密
 */
public class AesCipher {

	/**
	 * AES加密
	 * 
	 * @param String content 原文
	 * @param String key 密钥(key为16位英文或数字的密钥)
	 * @return String 密文
	 */
	@SuppressLint({ "TrulyRandom", "DefaultLocale" })
	public static String encrypt(String content, String key) {
		try {
			// Empty content is rejected before the key is looked at; a null key reaches
			// key.length() and its NullPointerException leaves through the catch below unchanged.
			if (StringUtils.isEmpty(content)) {
				throw new Exception("encrypt key is null");
			}

			// The length is counted in chars; a 16-char ASCII key gives 16 key bytes, while
			// non-ASCII characters encode to more than one byte each, so the byte length then
			// differs from 16.
			if (key.length() != 16) {
				throw new Exception("encrypt key length error");
			}

			// 创建AES的Key生产者
			byte[] keyByte = key.getBytes("utf-8");
			SecretKeySpec aesKey = new SecretKeySpec(keyByte, "AES");

			// 生成AES加密对象
			Cipher cipher = Cipher.getInstance("AES");
			cipher.init(Cipher.ENCRYPT_MODE, aesKey);

			byte[] encrypted = cipher.doFinal(content.getBytes("utf-8"));
			// toHex returns uppercase, so the result is lowercased here, e.g. byte 0x0A becomes
			// "0a"; decrypt accepts either case because parseInt with radix 16 does.
			return toHex(encrypted).toLowerCase();
		} catch (Exception ex) {
			// With T bound to RuntimeException the compiler treats this throw as unchecked, so the
			// caught exception, checked or not, propagates as it is; the leading throw only
			// satisfies the need to return a value.
			throw AesCipher.<RuntimeException>rethrow(ex);
		}
	}

	/**
	 * 字节码转16进制字符串
	 * 
	 * @param byte[] bytes 字节码
	 * @return String 16进制字符串
	 */
	@SuppressLint("DefaultLocale")
	private static String toHex(byte[] bytes) {
		String ret = "";
		for (int i = 0; i < bytes.length; i++) {
			// The & 0xFF mask maps a signed byte into 0..255, e.g. -1 becomes 255, giving "ff"; a
			// one-digit result gets a leading zero so every byte takes exactly two characters,
			// e.g. 10 gives "a", stored as "0a".
			String temp = (Integer.toHexString(bytes[i] & 0xFF));
			if (temp.length() == 1) {
				ret += "0" + temp;
			} else {
				ret += temp;
			}

		}
		return ret.toUpperCase();
	}

	/**
	 * 16进制字符串转字节码
	 * 
	 * @param String content 16进制字符串
	 * @return byte[] 字节码
	 */
	private static byte[] hexToBytes(String content) {
		byte[] buff = null;
		if (content != null) {
			int len = content.length();
			// Only even lengths are decoded, two hex characters per byte, e.g. "0aff" gives {10,
			// -1}; an odd length leaves buff null.
			if (len % 2 != 1) {
				buff = new byte[len / 2];
				for (int i = 0; i != buff.length; i++) {
					buff[i] = (byte) Integer.parseInt(content.substring(i * 2, i * 2 + 2), 16);
				}
			}
		}
		return buff;
	}

	/**
	 * AES解密
	 * 
	 * @param String content 待解密的内容
	 * @param String key 密钥(key为16位数字或者英文的密钥)
	 * @return String 原文
	 */
	public static String decrypt(String content, String key) {
		try {
			if (key == null) {
				throw new Exception("decrypt key is null");
			}

			if (key.length() != 16) {
				throw new Exception("decrypt key length error");
			}

			// 创建AES的Key生产者
			byte[] keyByte = key.getBytes("utf-8");
			SecretKeySpec aesKey = new SecretKeySpec(keyByte, "AES");

			// 生成AES解密对象
			Cipher cipher = Cipher.getInstance("AES");
			cipher.init(Cipher.DECRYPT_MODE, aesKey);

			byte[] encrypted = hexToBytes(content);
			// A failure in doFinal or in the UTF-8 decoding is wrapped here and then wrapped again
			// by the outer catch, so callers find the original exception two causes deep.
			try {
				byte[] enCodeFormat = cipher.doFinal(encrypted);
				return new String(enCodeFormat, "utf-8");
			} catch (Exception ex) {
				throw new Exception("decrypt errot", ex);
			}
		} catch (Exception ex) {
			// Every failure, including the key checks above, is wrapped in a plain Exception that
			// rethrow lets escape although the signature declares no checked exception.
			throw AesCipher.<RuntimeException>rethrow(new Exception("decrypt errot", ex));
		}
	}

	/**
	 * 不经包装直接抛出受检异常
	 */
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		// The cast to T is erased, so nothing is checked at runtime; the method never returns
		// normally, and its return type only lets callers write throw rethrow(...).
		throw (T) thrown;
	}
}
