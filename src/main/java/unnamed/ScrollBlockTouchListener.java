/*
 * Touch listener for the emoji grids: it consumes move events so the grid never receives a drag,
 * and returns false for other actions so the grid still handles taps.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

class ScrollBlockTouchListener implements View.OnTouchListener {
    final EmojiPanel panel;

    ScrollBlockTouchListener(EmojiPanel panel) {
        this.panel = panel;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        return motionEvent.getAction() == MotionEvent.ACTION_MOVE;
    }
}
