/*
 * Starts a new GetRequestThread for each call and returns at once; results come back through the
 * listener on that thread.
 */
package com.welverex.auth.http;

import com.welverex.auth.sdk.callback.ResponseHandler;
import com.welverex.auth.sdk.util.Logger;

import java.util.TreeMap;

/**
 * 
 * Get启动器
 * 
 */
public class HttpGetLauncher extends Logger {

	public static void startGet(String url,TreeMap params,int retryCount,ResponseHandler listener){
		new GetRequestThread(params, listener, url, retryCount).start();
	}
	
}
