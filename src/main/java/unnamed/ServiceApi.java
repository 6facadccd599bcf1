/*
 * Declares the seven requests that HttpRequest must provide, each taking an Android Context first
 * and an HttpCallback last; HttpRequest's other requests are outside this contract.
 */
package unnamed;

import android.content.Context;

import java.util.TreeMap;

/**
 * Every request reports its outcome through its HttpCallback instead of a return value.
 */
public interface ServiceApi {

	void requestWoQuList(Context context ,int offset,int perpage ,HttpCallback callback);

	void requestWoQuDetails(Context context ,String mmsId , int pagenum, int perpage,HttpCallback callback);

	void fetchIcon(Context context ,String userName,HttpCallback callback);

	void closeService(Context context ,String userName,String code,HttpCallback callback);

	void submitOrder(Context cxt, String userName, String price, String subject, int payType, int oprType, String payResult,HttpCallback callback);

	/**
	 * params is a raw TreeMap that HttpRequest forwards untouched as the form fields.
	 */
	void uploadData(Context ctx,TreeMap params,HttpCallback callback);

	void queryService(Context context,String userName,HttpCallback callback);

}
