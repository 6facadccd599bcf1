/*
 * Forwards handler messages to a listener only while the activity is still reachable; the weak
 * reference lets the activity be collected.
 */
package com.welverex.auth.sdk.helper;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;

import com.welverex.auth.sdk.callback.MessageListener;

import java.lang.ref.WeakReference;

public class WeakHandler extends Handler {
	WeakReference activity;
	MessageListener callback;
	public WeakHandler(Activity act,MessageListener callback){
		activity = new WeakReference(act);
		this.callback=callback;
	}
	
	@Override
	public void handleMessage(Message msg){
		Activity act = (Activity)activity.get();
		// Messages that arrive after the activity is collected are dropped.
		if(act!=null){
			callback.onMessage(msg);
		}
	}
}
