/*
 * Implements ServiceApi and adds more requests of the same shape: each method takes a context and
 * a callback, passes the rest of its arguments to one ApiClient method, and leaves the reply to
 * the callback. The seven @Override methods are the ServiceApi contract; the ten others are
 * reachable only through an HttpRequest reference.
 */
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
	 * Every method builds a fresh ApiClient for its context and callback, so requests share no
	 * client state.
	 */
	@Override
	public void requestWoQuList(Context context ,int offset,int perpage ,HttpCallback callback){
		// offset is passed on as ApiClient's pagenum field.
		ApiClient apiClient=new ApiClient(context, callback);
		// 提交事件
		apiClient.getWoquList(offset, perpage);
	}

	/**
	 * Posts no fields besides the path; the callback alone reads the version reply.
	 */
	public void checkAppUpdate(Context context ,HttpCallback callback){
		ApiClient apiClient=new ApiClient(context, callback);
		// 提交事件
		apiClient.checkAppUpdate();
	}

	@Override
	public void requestWoQuDetails(Context context ,String mmsId ,int pagenum ,int perpage, HttpCallback callback){
		// Pages through the details of article mmsId with pagenum and perpage.
		ApiClient apiClient=new ApiClient(context, callback);
		// 提交事件
		apiClient.getWoquDetails(mmsId, pagenum, perpage);
	}
	
	@Override
	public void fetchIcon(Context context ,String userName,HttpCallback callback){
		// Posts userName to the userIcon path.
		ApiClient apiClient=new ApiClient(context, callback);
		// 提交事件
		apiClient.getUserIcon(userName);
	}

	public void addToBlackList(Context context ,String userName,String mobile,int type,HttpCallback callback){
		// type is passed through unchanged as an int form field.
		ApiClient apiClient=new ApiClient(context, callback);
		// 提交事件
		apiClient.addToBlackList(userName, mobile,type);
	}
	
	@Override
	public void closeService(Context context, String userName,String code, HttpCallback callback) {
		// code is sent alongside userName to the closeService path.
		ApiClient apiClient=new ApiClient(context, callback);
		// 提交事件
		apiClient.closeService(userName, code);
	}
	
	/**
	 * Argument order must match ApiClient.submitOrder exactly, since all three strings are
	 * positional.
	 */
	@Override
	public void submitOrder(Context cxt, String userName, String price, String subject, int payType, int oprType, String payResult, HttpCallback callback) {
		ApiClient apiClient=new ApiClient(cxt, callback);
		// 提交事件
		apiClient.submitOrder(userName, price, subject, payType, oprType, payResult);
	}

	public void register(Context context ,String mobile,String captcha,String password,HttpCallback callback){
		// Posts mobile, captcha and password to the register path.
		ApiClient apiClient=new ApiClient(context, callback);
		// 提交事件
		apiClient.register(mobile, captcha,password);
	}

	public void getMsgList(Context context ,String userName ,String callFrom ,String beginDate,String endDate,int pagenum ,int perpage, HttpCallback callback){
		// ApiClient sends callFrom as dnis, beginDate as phone and endDate as file, so the server
		// sees those field names.
		ApiClient apiClient=new ApiClient(context, callback);
		// 提交事件
		apiClient.getMsgList(userName, callFrom, beginDate,endDate,pagenum, perpage);
	}

	public void uploadContacts(Context context ,String userName,HashMap contacts, HttpCallback callback){
		// ApiClient turns contacts into one JSON object string, so its keys and values must be
		// ones org.json can serialize.
		ApiClient apiClient=new ApiClient(context, callback);
		// 提交事件
		apiClient.uploadContacts(userName,contacts);
	}
	
	/**
	 * params go out exactly as given, since ApiClient.uploadIcon adds no fields of its own.
	 */
	@Override
	public void uploadData(Context ctx, TreeMap params, HttpCallback callback) {
		// 创建API客户端 
		ApiClient apiClient = new ApiClient(ctx, callback);
		// 提交事件
		apiClient.uploadIcon(params);
	}

	public void getOrderHistory(Context context ,String userName,int pagenum ,int perpage, HttpCallback callback){
		// The method name differs from the ApiClient call and from its queryBill path.
		ApiClient apiClient=new ApiClient(context, callback);
		// 提交事件
		apiClient.queryBill(userName,pagenum,perpage);
	}

	@Override
	public void queryService(Context context ,String userName,HttpCallback callback){
		// Calls ApiClient.getUserInfo, which posts to the userInfo path.
		ApiClient apiClient=new ApiClient(context, callback);
		// 提交事件
		apiClient.getUserInfo(userName);
	}
	
	public void login(Context context ,String userName,String password,HttpCallback callback){
		// Posts userName and password unchanged to the login path.
		ApiClient apiClient=new ApiClient(context, callback);
		// 提交事件
		apiClient.login(userName, password);
	}
	
	public void getBlackList(Context context ,String userName,int pagenum,int perpage,HttpCallback callback){
		// Pages through the entries of userName with pagenum and perpage.
		ApiClient apiClient=new ApiClient(context, callback);
		// 提交事件
		apiClient.getBlackList(userName,pagenum,perpage);
	}
	
	public void checkRegistered(Context context ,String mobile,HttpCallback callback){
		// Posts mobile alone to the checkRegistered path.
		ApiClient apiClient=new ApiClient(context, callback);
		// 提交事件
		apiClient.checkRegistered(mobile);
	}
	
	public void sendFeedback(Context context ,String userName,String content,HttpCallback callback){
		// Posts userName and content to the feedback path.
		ApiClient apiClient=new ApiClient(context, callback);
		// 提交事件
		apiClient.sendFeedback(userName, content);
	}
}
