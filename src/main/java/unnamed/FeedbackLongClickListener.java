/*
 * Forwards a row long-click to the adapter's callback with the bound position and the adapter's
 * last touch coordinates, returning false so the event is not consumed.
 */
package unnamed;

import android.view.View;

class FeedbackLongClickListener implements View.OnLongClickListener {
    final FeedbackAdapter owner;

    private final int position;

    FeedbackLongClickListener(FeedbackAdapter adapter, int position) {
        owner = adapter;
        this.position = position;
    }

    @Override
    public boolean onLongClick(View v) {
        owner.listener.onMessageLongClick(position, v, owner.lastX, owner.lastY);
        return false;
    }
}
