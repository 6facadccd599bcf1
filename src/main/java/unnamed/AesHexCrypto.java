package unnamed;

import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.SecureRandom;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.KeyGenerator;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class AesHexCrypto {
	private static String keySeed = new String(
			"idnjfhncnsfuobcnt847y929o449u474w7j3h22aoddc98euk#%&&)*&^%#");

	private static byte[] aesEncrypt(byte[] key, byte[] clean)
			throws InvalidAlgorithmParameterException, InvalidKeyException,
			NoSuchAlgorithmException, BadPaddingException,
			IllegalBlockSizeException, NoSuchPaddingException {
		SecretKeySpec skeySpec = new SecretKeySpec(key, "AES");
		Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
		IvParameterSpec iv = new IvParameterSpec(new byte[cipher.getBlockSize()]);
		cipher.init(Cipher.ENCRYPT_MODE, skeySpec, iv);
		byte[] encrypted = cipher.doFinal(clean);
		return encrypted;
	}

	// 解码Key种子
	public static String decodeKeySeed() {
		String des = new String();
		for (int i = 0; i < keySeed.length() - 1; i += 4) {
			des += keySeed.charAt(i);
		}
		return des;
	}

	// 加密字符串 并返回 Hex字符串
	public static String encrypt(String key, String cleartext) {
		byte[] result = null;
		try {
			// 由种子生成密钥
			byte[] rawKey = generateKey(key.getBytes());
			// 调用AES加密方法
			result = aesEncrypt(rawKey,cleartext.getBytes());
		} catch (Exception e) {
			e.printStackTrace();
		}
		// AES加密结果以Hex编码返回字符串
		return toHex(result);
	}

	// 以Hex字符串 并进行Hex解码 ， 然后 AES 解密 ， 返回字符串
	public static String decrypt(String key, String encrypted) {
		String decrypted = null;
		byte[] result = null;

		try {
			// 调用AES解密方法 ，将 加密返回的Hex字符串 先进行Hex解码 ， 再进行AES 解码， 解码后的二进制字符转 String
			result = aesDecrypt(generateKey(key.getBytes()),
					fromHex(encrypted));
			decrypted = new String(result);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return decrypted;
	}

	private static byte[] generateKey(byte[] key)
			throws NoSuchAlgorithmException, NoSuchProviderException {
		// 获取KeyGenerator实例
		KeyGenerator kgen = KeyGenerator.getInstance("AES");
		// 获取以种子初始化的随机数生成器
		SecureRandom sr = SecureRandom.getInstance("SHA1PRNG", "Crypto");
		sr.setSeed(key);
		// 初始化此密钥生成器
		kgen.init(128, sr);
		// 生成一个密钥
		SecretKey skey = kgen.generateKey();
		// 转换为字节数组
		byte[] encoded = skey.getEncoded();
		return encoded;
	}

	private static byte[] aesDecrypt(byte[] skey, byte[] encrypt)
			throws InvalidAlgorithmParameterException, InvalidKeyException,
			NoSuchAlgorithmException, BadPaddingException,
			IllegalBlockSizeException, NoSuchPaddingException {
		SecretKeySpec skeySpec = new SecretKeySpec(skey, "AES");
		Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
		IvParameterSpec iv = new IvParameterSpec(new byte[cipher.getBlockSize()]);
		cipher.init(Cipher.DECRYPT_MODE, skeySpec, iv);
		byte[] decrypted = cipher.doFinal(encrypt);
		return decrypted;
	}

	// hex解码
	public static byte[] fromHex(String hex) {
		byte[] binary = new byte[hex.length() / 2];
		for (int i = 0; i < binary.length; i++) {
			binary[i] = (byte) Integer.valueOf(
					hex.substring(2 * i, 2 * i + 2), 16).intValue();
		}
		return binary;
	}

	// hex编码
	public static String toHex(byte buf[]) {
		if (buf == null)
			return "";
		StringBuffer result = new StringBuffer(2 * buf.length);
		for (int i = 0; i < buf.length; i++) {
			appendHex(result, buf[i]);
		}
		return result.toString();
	}

	private static void appendHex(StringBuffer sb, byte b) {
		String HEX = "0123456789ABCDEF";
		sb.append(HEX.charAt((b >> 4) & 0x0f)).append(HEX.charAt(b & 0x0f));
	}
}
