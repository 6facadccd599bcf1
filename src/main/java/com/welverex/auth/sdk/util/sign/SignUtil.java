package com.welverex.auth.sdk.util.sign;

import com.welverex.auth.crypto.Md5Util;

import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

public class SignUtil {

	/**
	 * The request's signature: MD5 of the method, the non-null parameters as key=value in key
	 * order joined by "&", and the key.
	 */
	public static String sign(String method, TreeMap params, String key) {
		StringBuilder text = new StringBuilder(method);
		Iterator it = params.entrySet().iterator();
		while (it.hasNext()) {
			Map.Entry entry = (Map.Entry) it.next();
			if (entry.getValue() != null) {
				text.append('&').append(entry.getKey()).append('=').append(entry.getValue());
			}
		}
		return Md5Util.md5(text.append(key).toString());
	}
}
