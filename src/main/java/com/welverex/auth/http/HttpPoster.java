/*
 * Sends form-encoded POST requests: startPost starts a PostRequestThread, which builds the pair
 * list and calls executePost on its own thread. executePost sends the pairs as a UTF-8 body and
 * hands the joined lines of a 200 response to onResponse. It retries recursively on a non-200
 * status or an IOException until retryCount attempts are used, and otherwise reports failures to
 * the listener with code 10002, 10003 or 10004.
 */
package com.welverex.auth.http;

import com.welverex.auth.sdk.callback.ResponseHandler;
import com.welverex.auth.sdk.model.ResponseInfo;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.UnsupportedEncodingException;
import java.util.List;
import java.util.TreeMap;

import org.apache.http.HttpResponse;
import org.apache.http.client.ClientProtocolException;
import org.apache.http.client.HttpClient;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;

/**
 * 
 * 请求executor
 * 
 */
public class HttpPoster{
	
	public static void startPost(String url,TreeMap params,int retryCount,ResponseHandler listener){
		new PostRequestThread(params, listener, url, retryCount).start();
	}

	/**
	 * retries is the number of the current attempt, starting at 1; with retryCount 2, a failure on
	 * attempt 1 calls again with 2, and a failure there is reported. Each attempt builds and shuts
	 * down its own client.
	 */
	static void executePost(String url,final ResponseHandler listener,List params,int retries, int retryCount) {
		HttpClient httpClient = new DefaultHttpClient();
		try {
			HttpPost httpPost = new HttpPost(url);
			// 超时设置
			HttpParams httParams = httpClient.getParams();
			int connectionTimeout = 3 * 1000;
			int timeoutSocket = 30 * 1000;
			HttpConnectionParams.setConnectionTimeout(httParams, connectionTimeout);
			HttpConnectionParams.setSoTimeout(httParams, timeoutSocket);// 超时设置
			// The list must hold NameValuePair elements for the entity to encode them as
			// name=value pairs.
			httpPost.setEntity(new UrlEncodedFormEntity(params, "UTF-8"));// 设置参数
			HttpResponse execute = httpClient.execute(httpPost);// 请求
			StringBuffer sb = new StringBuffer();
			if (execute.getStatusLine().getStatusCode() == 200) {
				InputStream inputStream = execute.getEntity().getContent();// 请求成功后处理data
				BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream));
				String line = "";
				while ((line = bufferedReader.readLine()) != null) {
					sb.append(line);
				}
				ResponseInfo resInfo = new ResponseInfo(execute, sb.toString(), false);
				if(listener!=null){
					listener.onResponse(resInfo);
				}
			}else{
				if(retries<retryCount){
					executePost(url, listener, params, retries+1, retryCount);
				}else if(listener!=null){
					listener.onFailure(execute.getStatusLine().toString(), 10003, "网络连接有问题");
				}
			}
		} catch (UnsupportedEncodingException e) {
			if(listener!=null){
				listener.onFailure(e.getMessage(),10002,"编码出错");
			}
		} catch (ClientProtocolException e) {
			// A ClientProtocolException is reported at once with no retry, unlike the GET path.
			if(listener!=null){
				listener.onFailure(e.getMessage(), 10003, "网络连接有问题");
			}
		} catch (IOException e) {
			if(listener!=null){
				if(retries<retryCount){
					executePost(url, listener, params, retries+1, retryCount);
				}else{
					listener.onFailure(e.getMessage(), 10004,"网络连接出错");
				}
			}
		} finally {
			httpClient.getConnectionManager().shutdown();
		}
	}
	
}
