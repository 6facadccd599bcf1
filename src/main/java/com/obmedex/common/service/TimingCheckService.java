package com.obmedex.common.service;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/** The check that the home screen starts each time it binds. */
public class TimingCheckService extends Service {
	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		stopSelf(startId);
		return START_NOT_STICKY;
	}
}
