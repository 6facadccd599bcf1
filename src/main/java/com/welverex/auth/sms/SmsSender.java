/*
 * Sends one text message through the default SmsManager, attaching broadcast PendingIntents for
 * the sent and delivered reports.
 */
package com.welverex.auth.sms;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Intent;
import android.telephony.SmsManager;

public class SmsSender {
	public static void sendSms(Activity context, String numberStr, String smsStr){
		String SMS_SEND_ACTIOIN = "SMS_SEND_ACTIOIN";
	    String SMS_DELIVERED_ACTION = "SMS_DELIVERED_ACTION";
	    
		Intent sendIntent = new Intent(SMS_SEND_ACTIOIN);
        Intent deliveryIntent = new Intent(SMS_DELIVERED_ACTION);     
        // Both PendingIntents use request code 0, but their actions differ, so they remain
        // separate intents.
        PendingIntent sendPI = PendingIntent.getBroadcast(context, 0, sendIntent,0);
        PendingIntent deliverPI = PendingIntent.getBroadcast(context, 0,deliveryIntent, 0);
        SmsManager smsManager = SmsManager.getDefault();
        // A null service-center address uses the default one. Sending requires the SEND_SMS
        // permission.
        smsManager.sendTextMessage(numberStr, null, smsStr, sendPI,deliverPI);
	}
}
