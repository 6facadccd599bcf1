/*
 * Runs one HTTP GET on its own thread: run turns the parameter map into a UTF-8 query string
 * appended to the url after "?", and executeGet sends it. A non-200 status or a transport error is
 * retried until retryCount attempts are used. Results reach the ResponseHandler as onResponse with
 * the joined body, or as onFailure with code 10001 (bad parameters), 10002 (encoding), 10003
 * (protocol or status) or 10004 (I/O). A Looper is prepared before any callback and looped
 * afterwards, so Handlers created in callbacks work on this thread.
 */
package com.welverex.auth.http;

import android.os.Looper;

import com.welverex.auth.sdk.callback.ResponseHandler;
import com.welverex.auth.sdk.model.ResponseInfo;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;
import java.util.TreeMap;

import org.apache.http.HttpResponse;
import org.apache.http.NameValuePair;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.params.HttpConnectionParams;

/**
 * 
 * Get请求线程
 * 
 */
class GetRequestThread extends Thread{
	
	/**
	 * Read once in run; keys must be Strings and values are sent through toString.
	 */
	private final TreeMap params;
	private final ResponseHandler listener;
	private final String url;
	private final int retryCount;

	GetRequestThread(TreeMap params,ResponseHandler listener,String url,int retryCount){
		this.params = params;
		this.listener = listener;
		this.url = url;
		this.retryCount = retryCount;
	}
	
	@Override
	public void run(){
		// 为当前线程准备消息循环
		Looper.prepare();
		List<NameValuePair> nameValueParams = new ArrayList<NameValuePair>();
		try {
			Set set = params.entrySet();
			Iterator<Map.Entry> it =set.iterator();	
			while (it.hasNext()) {
				Entry en = it.next();
				// Entries with null values are left out. TreeMap iteration puts keys in sorted
				// order. A non-String key throws ClassCastException, reports code 10001 and sends
				// nothing.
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
		// An empty map formats to an empty string, so the request goes to the url followed by a
		// bare "?".
		String param = org.apache.http.client.utils.URLEncodedUtils.format(nameValueParams, "UTF-8");//传入参数
		HttpGet httpGet = new HttpGet(url+"?"+param);//请求
		// The first attempt counts as 1, so retryCount 3 allows attempts 1, 2 and 3, while
		// retryCount 0 or 1 means a single attempt.
		executeGet(listener,httpGet,1,retryCount);
		// 进入消息循环
		Looper.loop();
	}
	
	/**
	 * Each attempt, including each recursive retry, builds a fresh client whose connection manager
	 * is shut down in finally once that attempt and any nested retries return.
	 */
	private void executeGet(final ResponseHandler listener,HttpGet httpGet,int retries, int retryCount) {
		HttpClient httpClient = new DefaultHttpClient();
		try {
			// The same timeouts as the POST path: 3000 ms to connect, 30000 ms to read.
			HttpConnectionParams.setConnectionTimeout(httpClient.getParams(), 3 * 1000);
			HttpConnectionParams.setSoTimeout(httpClient.getParams(), 30 * 1000);
			HttpResponse execute = httpClient.execute(httpGet);
			if (execute.getStatusLine().getStatusCode() == 200) {// 请求成功后处理data
				StringBuffer sb = new StringBuffer();
				InputStream inputStream = execute.getEntity().getContent();
				BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream));
				String line = "";
				// readLine strips line endings, so a body "a\nb" reaches onResponse as "ab"; the
				// reader decodes with the platform default charset.
				while ((line = bufferedReader.readLine()) != null) {
					sb.append(line);
				}
				ResponseInfo resInfo = new ResponseInfo(execute, sb.toString(), false);
				if(listener!=null){
					listener.onResponse(resInfo);
				}
			}else{	//请求失败，重试
				// Any status other than 200, e.g. 404 or 500, takes this path, and the last failed
				// attempt reports the status line with code 10003.
				if(retries<retryCount){
					executeGet(listener, httpGet, retries+1, retryCount);
				}else if(listener!=null){
					listener.onFailure(execute.getStatusLine().toString(), 10003, "网络连接有问题");
				}
			}
		} catch (UnsupportedEncodingException e) {
			if(listener!=null){
				listener.onFailure(e.getMessage(),10002,"编码出错");
			}
		} catch (ClientProtocolException e) {
			// Exception retries run only when a listener is set; with none, the error ends the
			// request with no retry and no report.
			if(listener!=null){
				if(retries<retryCount){
					executeGet(listener, httpGet, retries+1, retryCount);
				}else{
					listener.onFailure(e.getMessage(), 10003, "网络连接有问题");
				}
			}
		} catch (IOException e) {
			if(listener!=null){
				if(retries<retryCount){
					executeGet(listener, httpGet, retries+1, retryCount);
				}else{
					listener.onFailure(e.getMessage(), 10004,"网络连接出错");
				}
			}
		} finally {
			httpClient.getConnectionManager().shutdown();
		}
	}

}
