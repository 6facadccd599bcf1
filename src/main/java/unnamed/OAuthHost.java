package unnamed;

/**
 * The activity that hosts LoginOAuthFragment: it switches the screen to the account login.
 */
public interface OAuthHost {
	void showAccountFragment();
}
