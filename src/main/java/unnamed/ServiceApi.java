package unnamed;

import android.content.Context;

import java.util.TreeMap;

/**
 * Every request reports its outcome through the ApiClient callback instead of a return value.
 */
public interface ServiceApi {

	void getRecordsByPage(Context context ,int msg,int perpage ,ApiClient callback);

	void getRecordsByPhoneAndPage(Context context ,String msg , int pagenum, int perpage,ApiClient callback);

	void queryByPhone(Context context ,String msg,ApiClient callback);

	void verifyCode(Context context ,String mdOrdercode,String code,ApiClient callback);

	/**
	 * Arguments are passed through unchanged; their meaning depends on the implementation.
	 */
	void submitOrder(Context cxt, String otn, String pn, String ser, int ms, int count, String v,ApiClient callback);

	void uploadData(Context ctx,TreeMap p_m,ApiClient callback);

	void deleteRecord(Context context,String msg,ApiClient callback);

}
