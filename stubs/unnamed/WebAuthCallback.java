package unnamed;

/**
 * Stand-in for the Alipay SDK's web sign-in callback, which AuthCallbackAdapter implements.
 */
public interface WebAuthCallback {
	void onAuthResult(WebAuthResult result);
}
