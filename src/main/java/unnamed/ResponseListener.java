package unnamed;

/**
 * Result of a lookup whose answer comes back as an object, such as SimNumberReader's phone number.
 */
public interface ResponseListener {
	void onSuccess(int code, Object result);

	void onFailure(int code, Object result);
}
