package unnamed;

import android.content.Context;

import java.util.TreeMap;

/**
 * Every request reports its outcome through the ApiClient callback instead of a return value.
 */
public interface ServiceApi {

	void requestWoQuList(Context context ,int offset,int perpage ,ApiClient callback);

	void requestWoQuDetails(Context context ,String mmsId , int pagenum, int perpage,ApiClient callback);

	void fetchIcon(Context context ,String userName,ApiClient callback);

	void closeService(Context context ,String userName,String code,ApiClient callback);

	/**
	 * Arguments are passed through unchanged; their meaning depends on the implementation.
	 */
	void submitOrder(Context cxt, String userName, String price, String subject, int payType, int oprType, String payResult,ApiClient callback);

	void uploadData(Context ctx,TreeMap params,ApiClient callback);

	void queryService(Context context,String userName,ApiClient callback);

}
