package unnamed;

/**
 * Stand-in for the Alipay SDK's web sign-in result, which AuthCallbackAdapter hands on unread.
 */
public class WebAuthResult {
}
