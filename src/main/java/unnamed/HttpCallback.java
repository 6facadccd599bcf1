package unnamed;

/**
 * 结果回调接口
 *
 */
public interface HttpCallback   {
	
	/**
	 * 成功回调
	 */
	void onSuccess(String responseInfo);
	
	/**
	 * 失败回调
	 */
	void onFailure(String code, String msg);
}
