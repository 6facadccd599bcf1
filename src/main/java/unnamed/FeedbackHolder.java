/*
 * Holds the avatar and text views of one feedback row, stored as the row's tag for reuse.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

class FeedbackHolder {
    final FeedbackAdapter owner;

    ImageView avatarView;
    TextView contentView;

    FeedbackHolder(FeedbackAdapter adapter) {
        owner = adapter;
    }
}
