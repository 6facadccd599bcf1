package unnamed;

public final class Md5Util {
	// 用来将字节转换成 16 进制表示的字符
	private static final char HEX_DIGITS[] = { '0', 
		'1', 
		'2', 
		'3', 
		'4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f' };

	public static String md5(String md5) {
		String wantEncode = null;
		if (ParseUtils.isEmpty(md5)) {
			return null;
		}
		try {
			// 获得MD5摘要算法的 MessageDigest 对象
			java.security.MessageDigest md = java.security.MessageDigest
					.getInstance("MD5");
			// 使用指定的字节更新摘要
			md.update(md5.getBytes());
			// 获得摘要
			byte[] md5ed = md.digest();
			wantEncode = new String(toHexChars(md5ed));
		} catch (Exception e) {
			throw new RuntimeException(e);
		}
		return wantEncode;
	}

	private static char[] toHexChars(byte[] original) {
		int j = 0, length = original.length;
		char[] str = new char[length << 1];
		for (int i = 0; i < length; i++) {
			byte byte0 = original[i];
			str[j++] = HEX_DIGITS[(byte0 & 0xf0) >>> 4];
			str[j++] = HEX_DIGITS[byte0 & 0xf];
		}
		return str;
	}
}
