/*
 * Maps the code, msg, status and obj fields of a JSON reply to a success or error callback.
 */
package com.welverex.auth.sdk.helper;

import org.json.JSONException;
import org.json.JSONObject;

import com.welverex.auth.sdk.callback.ResultCallback;

public class ResultParser {
	public static void parse(String result,ResultCallback callback){
		try{
			JSONObject jo = new JSONObject(result);
			int code = jo.getInt("code");
			String msg = jo.getString("msg");
			int status = jo.getInt("status");
			String obj = jo.getString("obj");
			
			
			if(code==0){
				callback.onSuccess(status,obj);
			}else{
				// Errors pass status, not code, as the first argument.
				callback.onError(status,msg);
			}
			
			
		}catch(JSONException e){
			// Missing keys or non-JSON text report 10004 with the raw text.
			callback.onError(10004,result);
		}
		
	}
}
