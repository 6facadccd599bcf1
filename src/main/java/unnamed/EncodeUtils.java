package unnamed;

/**
 * The avatar path in the server's getUserIcon reply travels Base64-encoded (UTF-8 text), so that
 * any name fits in the JSON field; decode gives the path back.
 */
public class EncodeUtils {
	public static String decode(String encoded) {
		try {
			return new String(Base64Utils.decode(encoded), "UTF-8");
		} catch (java.io.UnsupportedEncodingException e) {
			throw new IllegalStateException(e);
		}
	}
}
