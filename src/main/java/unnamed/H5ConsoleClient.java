package unnamed;

import android.text.TextUtils;
import android.webkit.ConsoleMessage;
import android.webkit.WebChromeClient;

import com.alipay.sdk.app.H5AuthActivity;

/**
 * Forwards only console messages that start with the container prefix. Every message still reaches
 * the default handling afterwards.
 */
public class H5ConsoleClient extends WebChromeClient {
    final H5AuthActivity activity;

    private H5ConsoleClient(H5AuthActivity activity) {
        this.activity = activity;
    }

    /**
     * The byte is never read; this overload only opens the private constructor.
     */
    public H5ConsoleClient(H5AuthActivity activity, byte marker) {
        this(activity);
    }

    @Override
    public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
        String message = consoleMessage.message();
        if (!TextUtils.isEmpty(message)) {
            String prefix = "h5container.message: ";
            if (message.startsWith(prefix)) {
                // replaceFirst takes a regex, and its '.' also matches itself. The text starts
                // with the prefix, so the first match is at index 0.
                message = message.replaceFirst(prefix, "");
            } else {
                message = null;
            }
            // A message that is exactly the prefix ends up empty and is not forwarded.
            if (TextUtils.isEmpty(message)) {
                return super.onConsoleMessage(consoleMessage);
            }
            H5AuthActivity.a(activity, message);
        }
        return super.onConsoleMessage(consoleMessage);
    }
}
