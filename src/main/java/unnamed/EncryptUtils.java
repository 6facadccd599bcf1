/*
 * Encrypts and decrypts strings with AES under a key taken from the shared JNI object, carrying
 * the ciphertext as hex text, and hex-encodes message digests. encrypt and decrypt are the public
 * entry points: they skip null or empty input, pass jni.getASK() to a private AES routine, and
 * turn every failure into a logged null result. Encryption emits lowercase hex through bytesToHex,
 * and decryption reads it back through hexToBytes, which accepts either case. The JNI instance is
 * created once when the class loads and serves every call.
 */
package unnamed;

import android.annotation.SuppressLint;

import com.obmedex.common.jni.JNI;

import java.security.MessageDigest;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * 加密
 */
public class EncryptUtils {

    static JNI jni = new JNI();

    private static final char[] hexChars = {};

    /**
     * 获取公共key
     *
     * @return
     */
    public static String getCommonKey() {
        // Returns whatever the shared JNI instance supplies, with no check or caching here.
        return jni.getCommonK();
    }

    /**
     * 加密输入
     *
     * @param str
     * @return String
     */
    public static String encrypt(String str) {
        String encryptStr = null;
        // Null or empty input skips encryption and returns null, the same value callers get when
        // encryption throws.
        if (!ToolsUtils.isNullOrEmpty(str)) {
            try {
                encryptStr = encryptAes(str, jni.getASK());
            } catch (Exception e) {
                AppLog.exceptionLog("EnAndDecrypt", "", e);
            }
        }

        return encryptStr;
    }

    /**
     * aes加密
     *
     * @param str
     * @return
     * @throws Exception
     */
    @SuppressLint({"TrulyRandom", "DefaultLocale"})
    private static String encryptAes(String str, String publicKey) throws Exception {
        if (ToolsUtils.isNullOrEmpty(str)) {
            throw new Exception("encrypt key is null");
        }

        // The key must be exactly 16 characters and is used as its UTF-8 bytes, so a 16-character
        // ASCII key gives a 16-byte AES key.
        if (publicKey.length() != 16) {
            throw new Exception("encrypt key length error");
        }
        byte[] raw = publicKey.getBytes("utf-8");
        SecretKeySpec key = new SecretKeySpec(raw, "AES");
        Cipher cipher = Cipher.getInstance("AES");
        cipher.init(Cipher.ENCRYPT_MODE, key);
        byte[] encrypted = cipher.doFinal(str.getBytes("utf-8"));
        // bytesToHex returns uppercase, so this conversion makes the stored form lowercase, e.g.
        // bytes {0x0A, 0xFF} become "0aff".
        return bytesToHex(encrypted).toLowerCase();
    }

    @SuppressLint("DefaultLocale")
    public static String bytesToHex(byte[] src) {
        String hs = "";
        String stmp;
        for (int n = 0; n < src.length; n++) {
            // Masking with 0xFF maps a negative byte into 0..255 first, e.g. -1 becomes 255 and
            // "ff" rather than "ffffffff".
            stmp = Integer.toHexString(src[n] & 0xFF);
            // A single digit gets a leading zero so every byte takes exactly two characters, e.g.
            // 10 gives "0a".
            hs = (stmp.length() == 1) ? hs + "0" + stmp : hs + stmp;
        }
        return hs.toUpperCase();
    }

    /************************************* 解密 ****************************************************************************/
    public static String decrypt(String str) {
        String decryptStr = null;
        // Mirrors encrypt: null or empty input and any decryption failure both return null, with
        // failures logged.
        if (!ToolsUtils.isNullOrEmpty(str)) {
            try {
                decryptStr = decryptAes(str, jni.getASK());
            } catch (Exception e) {
                AppLog.exceptionLog("EnAndDecrypt", "", e);
            }
        }

        return decryptStr;
    }

    private static String decryptAes(String str, String publicKey) throws Exception {
        try {
            if (publicKey == null) {
                throw new Exception("decrypt key is null");
            }

            // Same key rule as encryptAes: exactly 16 characters, used as UTF-8 bytes.
            if (publicKey.length() != 16) {
                throw new Exception("decrypt key length error");
            }
            byte[] raw = publicKey.getBytes("utf-8");
            SecretKeySpec key = new SecretKeySpec(raw, "AES");
            Cipher cipher = Cipher.getInstance("AES");
            cipher.init(Cipher.DECRYPT_MODE, key);
            // Expects the hex text produced by encrypt; upper and lower case digits both parse.
            byte[] encrypted = hexToBytes(str);
            try {
                byte[] original = cipher.doFinal(encrypted);
                String originalString = new String(original,
                        "utf-8");
                return originalString;
            } catch (Exception e) {
                throw new Exception("decrypt errot", e);
            }
        } catch (Exception ex) {
            // Every failure is wrapped here, including ones already wrapped by the inner catch, so
            // the root cause sits one or two levels down the cause chain.
            throw new Exception("decrypt errot", ex);
        }
    }


    public static byte[] hexToBytes(String hex) {
        // Null or odd-length input returns null instead of throwing, since two hex digits make one
        // byte.
        if (hex == null || hex.length() % 2 == 1)
            return null;
        int len = hex.length();
        byte[] buffer = new byte[len / 2];
        for (int i = 0; i != len / 2; ++i) {
            // Each pair is parsed in base 16 and narrowed to a byte, e.g. "ff" gives 255 and then
            // -1; a non-hex pair throws NumberFormatException.
            buffer[i] = (byte) Integer.parseInt(hex.substring(i * 2, i * 2 + 2),
                    16);
        }
        return buffer;
    }


    public static final String hashHex(String str) {

        String endcodeStr = null;
        // Null or empty input is only logged and returns null.
        if (ToolsUtils.isNullOrEmpty(str)) {
            AppLog.debugLog("EnAndDecrypt", "");
        } else {
            final char[] hexChars = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9',
                    'a', 'b', 'c', 'd', 'e', 'f'};
            try {
                byte[] bytes = str.getBytes("UTF-8");
                MessageDigest md5 = MessageDigest.getInstance("");
                md5.update(bytes);
                byte[] digest = md5.digest();

                int length = digest.length;
                // Two output characters per digest byte, hence the length shifted left by one.
                char[] chars = new char[length << 1];
                int j = 0;
                int k = 0;
                while (j < length) {
                    int by = digest[j];
                    // The high nibble comes from an unsigned shift masked to 0..15, then the low
                    // nibble, e.g. byte 0xA3 yields 'a' then '3'.
                    chars[k++] = hexChars[(by >>> 4) & 15];
                    chars[k++] = hexChars[by & 15];
                    ++j;
                }
                return new String(chars);
            } catch (Exception e) {
            }
        }
        // Reached only for empty input or when hashing throws, since that exception is discarded;
        // both return null.
        return endcodeStr;
    }


}
