/*
 * Callback receiving a long-pressed message's position, row view and touch coordinates.
 */
package unnamed;

import android.view.View;

public interface MessageLongClickListener {
    public abstract void onMessageLongClick(int position, View view, int x, int y);
}
