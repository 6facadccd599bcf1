/*
 * Keeps the "mobile" extra from each start intent and, on creation, resets the shared tick to 0
 * and starts an OfflineThread for this service. OfflineRunnable and OfflineThread reach the
 * handler, interval, mobile and context through the static accessors. postTask queues that
 * runnable on the handler.
 */
package com.obmedex.common.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;

import unnamed.OfflineRunnable;
import unnamed.OfflineThread;

public class GetOfflineService extends Service{
	
	private Handler handler = new Handler();
	/**
	 * 180000 ms, which is 3 minutes.
	 */
	private long interval = 180000L;
	private String mobile;
	private Context context;
	/**
	 * Static, so one value is shared by every instance of the service; onCreate resets it to 0.
	 */
	private static long tick = 0;
	private Runnable task = new OfflineRunnable(this);
	
	public static long getInterval(GetOfflineService service) {
		return service.interval;
	}

	public static void setTick(long t){
		tick=t;
	}
	
	public static long getTick(){
		return tick;
	}
	public static String getMobile(GetOfflineService service){
		return service.mobile;
	}
	
	public static Context getContext(GetOfflineService service) {
		return service.context;
	}

	public static Handler getHandler(GetOfflineService service) {
		return service.handler;
	}
	
	public void postTask(){
		handler.post(task);
	}

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}
	
	@Override
	public void onCreate() {
		super.onCreate();
		tick = 0;
		context = this;
		new OfflineThread(this).start();
	}
	
	@Override
    @Deprecated
    public void onStart(Intent intent,int startId)
    {
		super.onStart(intent, startId);
		
		// A null intent leaves the previously stored mobile in place.
		if(intent != null){
			mobile = intent.getStringExtra("mobile");
		}
		
	}
	
}
