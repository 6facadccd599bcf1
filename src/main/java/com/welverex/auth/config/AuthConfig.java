/*
 * Holds process-wide static settings for the auth SDK. These cover display strings, the OAuth and
 * mobile environments, SMS and captcha settings, and accessors that each decrypt one fixed
 * ciphertext on demand. Most fields are public and non-final, so any class can read or reassign
 * them, and the two environment fields also have setters. Every decryptConfig method follows one
 * pattern: it calls AesCipher.decrypt with a constant ciphertext and key, returns the plaintext,
 * and returns null if the call throws.
 */
package com.welverex.auth.config;

import com.welverex.auth.sdk.config.CarrierType;
import com.welverex.auth.sdk.config.Environment;
import com.welverex.auth.crypto.AesCipher;

public class AuthConfig {

    /** App名称 */
    public static String appName = "DemoOAuth";

    /** 移动端正式环境 */
    public static Environment mobileProductType = Environment.MOBILE_PRODUCTE;

    /** OAuth正式环境 */
    public static Environment productType = Environment.PRODUCTE;

    /** SDK版本号 */
    public static String sdkVersion = "1.0.2";

    public static int retryLimit = 3;

    /**
     * Nested holder whose only content is the ReservedConfig enum.
     */
    public static class Charge {

        /** 免费, 付费 */
        public static enum ReservedConfig {
            FREE, PAY,
        }
    }

    /** 默认运营商类型 */
    public static final CarrierType defaultChargeType = CarrierType.ZZX;

    /** 默认的短信号码 */
    public static String smsNumber = "10600000#";

    public static int captchaLength = 6;

    public static String cacheDirPath = "Android/data/com.welverex.sdk/xml";

    public static String phoneKey = "phone";

    /**
     * Built once during class initialisation from the two carriers' names joined with " | ", so
     * later changes to those names are not reflected.
     */
    public static String operatorNames = CarrierType.CUCC.getName() + " | " + CarrierType.ZZX.getName();

    public static String companyName = "示例团队";

    public static String copyrightNotice = "@Copyright demo.example";

    /**
     * Decrypts on every call and caches nothing. If AesCipher.decrypt throws, the stack trace is
     * printed and null is returned, so callers must handle null.
     */
    public static final String decryptConfigA() {
        String a = null;
        try {
            a = AesCipher.decrypt("c14bd74b75992f413ecdcd0068fb3b43", "YOUR_AES_KEY");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return a;
    }

    public static String decryptConfigB() {
        String a = null;
        try {
            a = AesCipher.decrypt("d2390f77c7014ed16227a06ed87cba28", "YOUR_AES_KEY");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return a;
    }

    /**
     * Reassigns the shared static field, so every later reader in the process sees the new
     * environment.
     */
    public static void setProductType(Environment environment) {
        productType = environment;
    }

    public static void setMobileProductType(Environment environment) {
        mobileProductType = environment;
    }

    public static String decryptConfigC() {
        String a = null;
        try {
            a = AesCipher.decrypt("b59da49b041c68145fc6bb45f4adb388", "YOUR_AES_KEY");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return a;
    }

    /**
     * Same as the other decryptConfig methods, except that from here on exceptions are dropped
     * without printing. A failed decryption therefore shows only as a null return.
     */
    public static String decryptConfigD() {
        String a = null;
        try {
            a = AesCipher.decrypt("83af6ebe73861aa5912f57184a7894d4", "YOUR_AES_KEY");
        } catch (Exception e) {
        }
        return a;
    }

    public static String decryptConfigE() {
        String a = null;
        try {
            a = AesCipher.decrypt("51683f33d80f440b489336508040e687", "YOUR_AES_KEY");
        } catch (Exception e) {
        }
        return a;
    }

    public static String decryptConfigF() {
        String a = null;
        try {
            a = AesCipher.decrypt("0fe278f5859010e0dd6a9a7856c4e5af095274917509cf0dbb258a06ec5decf9", "YOUR_AES_KEY");
        } catch (Exception e) {
        }
        return a;
    }

    public static String decryptConfigG() {
        String a = null;
        try {
            a = AesCipher.decrypt("a8fe8906f249b8eb6ff82821f20785fcead78055e66a06d052328911323952d6", "YOUR_AES_KEY");
        } catch (Exception e) {
        }
        return a;
    }

    public static String decryptConfigH() {
        String a = null;
        try {
            a = AesCipher.decrypt("663c47a7ca2bb66a9d3097dc894d9b144c5ff39c44f2e5d546bbb2398bed79be", "YOUR_AES_KEY");
        } catch (Exception e) {
        }
        return a;
    }

    public static String decryptConfigI() {
        String a = null;
        try {
            a = AesCipher.decrypt("e088282dc34462769fe1e594ab470633", "YOUR_AES_KEY");
        } catch (Exception e) {
        }
        return a;
    }

    public static String decryptConfigJ() {
        String a = null;
        try {
            a = AesCipher.decrypt("ce1e9275e42cdefe1f57e615604066683dd87a72e1a63a6ea381306ad2875b1e", "YOUR_AES_KEY");
        } catch (Exception e) {
        }
        return a;
    }

    /** The 16-character key of the tokens: the key shared with the server (AppConfig.serverKey). */
    public static String getDecryptKey() {
        // Reads the field on each call rather than copying it, so the current value of
        // AppConfig.serverKey is returned.
        return unnamed.AppConfig.serverKey;
    }
}
