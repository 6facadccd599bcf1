package unnamed;

import com.alipay.sdk.app.H5AuthActivity;

/**
 * Forwards each web auth result to the static H5AuthActivity.a along with the held activity.
 */
public class AuthCallbackAdapter implements WebAuthCallback {
  final H5AuthActivity activity;

  public AuthCallbackAdapter(H5AuthActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onAuthResult(WebAuthResult result) {
    H5AuthActivity.a(activity, result);
  }
}
