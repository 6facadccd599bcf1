package unnamed;

/**
 * Result of an SMS code request or check made through SmsCodeHelper.
 */
public interface ResultListener {
	void onSuccess(int code, Object result);

	void onFailure(int code, Object result);
}
