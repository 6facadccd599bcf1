/*
 * Starts automatic login and builds the verification SMS that follows it. start hands a
 * LoginCallback to AuthManager.autoLogin, and that callback later calls routeToVerify with the
 * numbers from the server response. routeToVerify reads the first SIM IMSI and builds a message
 * from an MD5 prefix of a random digit plus the AES-encrypted IMSI, shifted one character each. It
 * then picks the target number from the map, by key "0" or by the SIM's operator segment, and
 * sends the SMS.
 */
package com.welverex.auth.login;

import android.app.Activity;
import android.content.Context;

import com.welverex.auth.api.activity.OAuthActivity;
import com.welverex.auth.base.constant.EncryptionType;
import com.welverex.auth.sdk.util.app.AppInfo;
import com.welverex.auth.crypto.AesCipher;
import com.welverex.auth.crypto.Md5Util;
import com.welverex.auth.sms.SmsSender;
import com.welverex.auth.telephony.DeviceInfo;
import com.welverex.auth.core.util.text.StringUtils;
import com.welverex.auth.core.AuthManager;
import com.welverex.auth.login.ui.MobileFragment.FragmentSwitchListener;

import java.security.SecureRandom;
import java.util.List;
import java.util.Map;
import java.util.Random;

public class LoginFlow {

    /**
     * @param context      上下文
     */
    public static void start(Context context, OAuthActivity oAuthActivity, FragmentSwitchListener fragmentSwitchListener) {
        AuthManager.autoLogin(context, new LoginCallback(context, oAuthActivity, fragmentSwitchListener));
    }

    static void routeToVerify(Context context, Map map) {

        /** 获取当前的IMSI */
        List imsis = DeviceInfo.getImsi(context);
        // Without an IMSI no SMS is sent. The caller still goes on to one-key login.
        if (null == imsis || 0 == imsis.size()) {
            return;
        }
        /** 取出第一个IMSI */
        String matchedImsi = (String) imsis.get(0);

        /** 1.生成随机数 */
        Random random = new SecureRandom();
        // nextInt(10) yields 0 to 9, so only ten distinct five-character prefixes can occur.
        int randomNumber = random.nextInt(10);

        /** 2.MD5处理随机数 */
        String md5RandNum = Md5Util.md5(randomNumber + "");

        /** 3.截取MD5后的前五位字符串 */
        String fiveMd5 = md5RandNum.substring(0, 5);

        /** 4.AES加密IMSI */
        String enAES = AesCipher.encrypt(matchedImsi, EncryptionType.AES.getValue());

        /** 5.由上面两部分组成String类型的密文K */
        String k = fiveMd5 + enAES;

        /** 6.将密文每个字符加一,Z->A */
        char[] chars = new char[k.length()];
        k.getChars(0, k.length(), chars, 0);
        // Each char is raised by one code point and only uppercase 'Z' wraps. For example "a9Z"
        // becomes "b:A": '9' turns into ':' and 'z' would turn into '{'.
        for (int index = 0; index < k.length(); index++) {
            if (chars[index] == 'Z') {
                chars[index] = 'A';
            } else {
                chars[index] += 1;
            }
        }
        String encryptMsg = new String(chars);

        /** 7.AppId + "#" + 变换后的密文组成短信内容 */
        encryptMsg = AppInfo.getAppId(context) + "#" + encryptMsg;
        // Prints the message length to standard output.
        System.out.println(encryptMsg.length());


        String verifyPhone = null;
        // Key "0" wins regardless of operator. Otherwise the IMSI's operator segment picks the
        // key: "01" selects "1", "00" or "02" selects "2", and "03" selects "3". LoginCallback
        // puts only one key, so if it does not match the SIM's segment verifyPhone stays null and
        // no SMS is sent.
        if (map.containsKey("0")) {
            verifyPhone  = (String) map.get("0");
        } else {
            String feature = DeviceInfo.getOperatorSegment(matchedImsi);
            if (StringUtils.isEmpty(feature)) {
                // An unrecognised empty segment ends the method without sending.
                return;
            }
            if (feature.equals("01")) {
                verifyPhone  = (String) map.get("1");
            } else if (feature.equals("02") || feature.equals("00")) {
                verifyPhone  = (String) map.get("2");
            } else if (feature.equals("03")) {
                verifyPhone  = (String) map.get("3");
            }

        }
        if (StringUtils.isNotEmpty(verifyPhone)) {
            // The context is cast to Activity. A non-Activity context throws ClassCastException,
            // which LoginCallback catches and turns into OAuthFail.
            SmsSender.sendSms((Activity) context, verifyPhone, encryptMsg);
        }
    }

}
