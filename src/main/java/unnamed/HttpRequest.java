package unnamed;

import android.content.Context;

import java.util.HashMap;
import java.util.TreeMap;

/**
 * 请求工具类 
 *
 */
public class HttpRequest implements ServiceApi {

	/**
	 * Every method builds a fresh ApiClient2 for its context and callback, so requests share no
	 * client state.
	 */
	@Override
	public void getRecordsByPage(Context context ,int msg,int perpage ,ApiClient callback){
		ApiClient2 apiClient=new ApiClient2(context, callback);
		// 提交事件
		apiClient.getWoquList(msg, perpage);
	}

	/**
	 * The update check needs nothing beyond the context and callback.
	 */
	public void fetchAll(Context context ,ApiClient callback){
		ApiClient2 apiClient=new ApiClient2(context, callback);
		// 提交事件
		apiClient.checkAppUpdate();
	}

	@Override
	public void getRecordsByPhoneAndPage(Context context ,String msg ,int pagenum ,int perpage, ApiClient callback){
		ApiClient2 apiClient=new ApiClient2(context, callback);
		// 提交事件
		apiClient.getWoquDetails(msg, pagenum, perpage);
	}
	
	@Override
	public void queryByPhone(Context context ,String msg,ApiClient callback){
		ApiClient2 apiClient=new ApiClient2(context, callback);
		// 提交事件
		apiClient.getUserIcon(msg);
	}

	/**
	 * The int parameter named callback is forwarded as data to addToBlackList; the ApiClient is
	 * call.
	 */
	public void addRecord(Context context ,String otn,String info,int callback,ApiClient call){
		ApiClient2 apiClient=new ApiClient2(context, call);
		// 提交事件
		apiClient.addToBlackList(otn, info,callback);
	}
	
	@Override
	public void verifyCode(Context context, String mdOrdercode,String code, ApiClient callback) {
		ApiClient2 apiClient=new ApiClient2(context, callback);
		// 提交事件
		apiClient.submitMdOrder(mdOrdercode, code);
	}
	
	/**
	 * Argument order must match ApiClient2.submitOrder exactly, since all three strings are
	 * positional.
	 */
	@Override
	public void submitOrder(Context cxt, String otn, String pn, String ser, int ms, int count, String v, ApiClient callback) {
		ApiClient2 apiClient=new ApiClient2(cxt, callback);
		// 提交事件
		apiClient.submitOrder(otn, pn, ser, ms, count, v);
	}

	public void submitRequest(Context context ,String pn,String sn,String sms,ApiClient callback){
		ApiClient2 apiClient=new ApiClient2(context, callback);
		// 提交事件
		apiClient.register(pn, sn,sms);
	}

	public void submitForm(Context context ,String msg ,String dnis ,String phone,String file,int pagenum ,int perpage, ApiClient callback){
		ApiClient2 apiClient=new ApiClient2(context, callback);
		// 提交事件
		apiClient.getMsgList(msg, dnis, phone,file,pagenum, perpage);
	}

	public void uploadMap(Context context ,String msg,HashMap map, ApiClient callback){
		ApiClient2 apiClient=new ApiClient2(context, callback);
		// 提交事件
		apiClient.uploadContacts(msg,map);
	}
	
	/**
	 * A TreeMap iterates its parameters in ascending key order.
	 */
	@Override
	public void uploadData(Context ctx, TreeMap p_m, ApiClient callback) {
		// 创建API客户端 
		ApiClient2 apiClient = new ApiClient2(ctx, callback);
		// 提交事件
		apiClient.postParams(p_m);
	}

	public void queryDetail(Context context ,String msg,int pagenum ,int perpage, ApiClient callback){
		ApiClient2 apiClient=new ApiClient2(context, callback);
		// 提交事件
		apiClient.queryBill(msg,pagenum,perpage);
	}

	@Override
	public void deleteRecord(Context context ,String msg,ApiClient callback){
		ApiClient2 apiClient=new ApiClient2(context, callback);
		// 提交事件
		apiClient.getUserInfo(msg);
	}
	
	public void updateRecord(Context context ,String otn,String info,ApiClient callback){
		ApiClient2 apiClient=new ApiClient2(context, callback);
		// 提交事件
		apiClient.login(otn, info);
	}
	
	public void searchRecords(Context context ,String msg,int pagenum,int perpage,ApiClient callback){
		ApiClient2 apiClient=new ApiClient2(context, callback);
		// 提交事件
		apiClient.getBlackList(msg,pagenum,perpage);
	}
	
	public void fetchDetail(Context context ,String msg,ApiClient callback){
		ApiClient2 apiClient=new ApiClient2(context, callback);
		// 提交事件
		apiClient.checkRegistered(msg);
	}
	
	public void changeStatus(Context context ,String otn,String info,ApiClient callback){
		ApiClient2 apiClient=new ApiClient2(context, callback);
		// 提交事件
		apiClient.sendFeedback(otn, info);
	}
}
