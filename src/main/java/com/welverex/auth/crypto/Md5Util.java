/*
 * Computes the MD5 digest of a string and renders it as 32 lowercase hex characters: md5 hashes
 * the string's bytes and toHexChars turns each digest byte into two characters taken from
 * HEX_DIGITS.
 */
package com.welverex.auth.crypto;

import java.security.MessageDigest;

import com.welverex.auth.core.util.text.StringUtils;

/**
 * Md5摘要类
 * 
 * 使用md5加密<b>不可逆</b>,<b>不安全</b>的算法,加密结果长度为32位
 */
public class Md5Util {

	/**
	 * MD5加密
	 * 
	 * @param String s 待加密对象
	 * @return String md5加密结果
	 */
	public static String md5(String s) {
		// Null or empty input returns null instead of a digest.
		if (StringUtils.isEmpty(s)) {
			return null;
		}
		try {
			// Create MD5 Hash
			MessageDigest digest = java.security.MessageDigest.getInstance("MD5");
			// getBytes() uses the platform default charset, so non-ASCII input is hashed in
			// whatever encoding that charset gives.
			digest.update(s.getBytes());
			byte messageDigest[] = digest.digest();
			return new String(toHexChars(messageDigest));
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
	}

	/**
	 * 将字节数组转成16进制字符块
	 * 
	 * @param byte[] bytes 字节数组
	 * @return char[] 字符块
	 */
	protected static char[] toHexChars(byte[] bytes) {
		int j = 0;
		int k = bytes.length;
		// The output is twice the input length, k << 1; a 16-byte digest gives 32 characters.
		char hexChars[] = new char[k << 1];
		for (int i = 0; i < k; i++) {
			// l keeps the byte's sign, but the masks keep only the needed bits: for byte 0xAB
			// (-85), (l & 0xf0) >>> 4 is 10, giving 'a', and l & 0xf is 11, giving 'b'.
			int l = bytes[i];
			hexChars[j++] = HEX_DIGITS[(l & 0xf0) >>> 4];
			hexChars[j++] = HEX_DIGITS[l & 0xf];
		}

		return hexChars;
	}

	/**
	 * 字符(0-9,a-f)块
	 */
	private static final char HEX_DIGITS[] = { '0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f' };
}
