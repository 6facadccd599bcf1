/*
 * Signs a string with SHA1withRSA using a Base64 PKCS#8 RSA private key and returns the Base64
 * signature, or null if any step throws.
 */
package unnamed;

import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.Signature;
import java.security.spec.PKCS8EncodedKeySpec;

/**
 * RSA签名工具
 */
public class RsaSigner {


	/**
	 * RSA签名
	 * 
	 * @param content
	 *            待签名数据
	 * @param privateKey
	 *            商户私钥
	 * @return 签名值
	 */
	public static String sign(String content, String privateKey) {
		try {
			// A key that does not decode makes this step throw, so the call ends with the null
			// return below.
			PKCS8EncodedKeySpec priPKCS8 = new PKCS8EncodedKeySpec(Base64Utils.decode(privateKey));
			KeyFactory keyf = KeyFactory.getInstance("RSA");
			PrivateKey priKey = keyf.generatePrivate(priPKCS8);

			Signature signature = Signature.getInstance("SHA1WithRSA");

			signature.initSign(priKey);
			// The content is signed as UTF-8 bytes, so a verifier must encode it the same way.
			signature.update(content.getBytes("UTF-8"));

			byte[] signed = signature.sign();

			return Base64Utils.encode(signed);
		} catch (Exception e) {
			e.printStackTrace();
		}

		return null;
	}
}
