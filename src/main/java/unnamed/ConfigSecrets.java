package unnamed;

public class ConfigSecrets {

	/**
	 * 解密第一个配置值
	 */
	public static String getConfigValueOne() {
		String result = null;
		try {
			result = AesCipher
					.decrypt(
							"b9dcddddbbc51af484d85d757b7bdbb7294e54894e39ee6f5b10754954f51962",
							"YOUR_AES_KEY_16B");
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}

	/**
	 * 解密第二个配置值
	 */
	public static String getConfigValueTwo() {
		String result = null;
		try {
			result = AesCipher
					.decrypt(
							"91d2529a6c532ff2d8da8e54affc1d30e372e787fce04cd057ac3bcd37d8f33a",
							"YOUR_AES_KEY_16B");
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}
}
