package unnamed;

import android.view.View;

import com.obmedex.miscall.view.cellswipe.SlideView;

class BlacklistSlideListener implements SlideView.OnSlideListener {
    final BlacklistAdapter owner;

    BlacklistSlideListener(BlacklistAdapter adapter) {
        owner = adapter;
    }

    @Override
    public void onSlide(View view, int status) {
        // Keeps at most one row open: a different open row is shrunk first, and SLIDE_STATUS_ON
        // records this view as the open one.
        if (owner.openSlideView != null && owner.openSlideView != view) {
            owner.openSlideView.shrink();
        }
        if (status == SlideView.SLIDE_STATUS_ON) {
            owner.openSlideView = (SlideView) view;
        }
    }

}
