package com.alipay.sdk.app;

import android.app.Activity;

/**
 * Stand-in for the Alipay SDK's PayTask (a paid service that can't be had here). It makes no
 * payment: pay answers "6001" (not paid) for every order. Only a test may set testResultStatus to
 * another code, e.g. "9000" to play a confirmed payment; the result then carries the order it was
 * given with success="true", as the SDK hands it back for the app's server to check.
 */
public class PayTask {
	/** The status pay answers; nothing but a test changes it. */
	public static String testResultStatus = "6001";

	public PayTask(Activity activity) {
	}

	/** Blocks like the SDK's call and answers resultStatus={..};memo={..};result={..}. */
	public String pay(String orderInfo) {
		String status = testResultStatus;
		if ("9000".equals(status)) {
			return "resultStatus={9000};memo={};result={" + orderInfo + "&success=\"true\"}";
		}
		return "resultStatus={" + status + "};memo={stand-in: no payment made};result={}";
	}
}
