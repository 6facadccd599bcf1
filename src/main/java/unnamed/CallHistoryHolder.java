/*
 * View cache for a call-history row; getView fills every field after inflating and stores the
 * holder as the row tag for reuse.
 */
package unnamed;

import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

class CallHistoryHolder {
    final CallHistoryAdapter owner;

    ImageView avatarView;
    TextView contactView;
    TextView mobileView;
    TextView timeView;
    ImageButton voiceButton;
    ImageButton callButton;
    ImageButton smsButton;

    CallHistoryHolder(CallHistoryAdapter adapter) {
        owner = adapter;
    }
}
