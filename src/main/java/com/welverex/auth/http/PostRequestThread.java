/*
 * Builds the POST parameter list on a worker thread and hands it to HttpPoster.executePost,
 * framing the request with Looper.prepare and Looper.loop so callbacks can use a Handler on this
 * thread.
 */
package com.welverex.auth.http;

import android.os.Looper;

import com.welverex.auth.sdk.callback.ResponseHandler;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;
import java.util.TreeMap;

import org.apache.http.message.BasicNameValuePair;

/**
 * 
 * POST请求线程
 * 
 */
class PostRequestThread extends Thread{
	
	private final TreeMap params;
	private final ResponseHandler listener;
	private final String url;
	private final int retryCount;

	PostRequestThread(TreeMap params,ResponseHandler listener,String url,int retryCount){
		this.params = params;
		this.listener = listener;
		this.url = url;
		this.retryCount = retryCount;
	}
	
	@Override
	public void run(){
		// 为当前线程准备消息循环
		Looper.prepare();
		List<BasicNameValuePair> nameValueParams = new ArrayList<BasicNameValuePair>();
		try {
			Set set = params.entrySet();
			Iterator<Map.Entry> it =set.iterator();	
			while (it.hasNext()) {
				Entry en = it.next();
				// Null values are dropped and TreeMap order sorts the pairs by key; a key that is
				// not a String fails the cast and ends in code 10001.
				if(en.getValue()!=null){
					nameValueParams.add(new BasicNameValuePair((String)en.getKey(),en.getValue().toString()));
				}
			}
		} catch (Exception e) {
			if(listener!=null){
				listener.onFailure(e.getMessage(), 10001, "传入参数出错");
			}
			// No request with incomplete parameters; the loop still serves what the callback posted.
			Looper.loop();
			return;
		}
		// Attempt numbering starts at 1, matching the GET thread.
		HttpPoster.executePost(url,listener, nameValueParams,1,retryCount);
		// 进入消息循环
		Looper.loop();
	}
	
}
