package unnamed;

import android.view.View;

import com.obmedex.miscall.activity.OrderHistoryDetailActivity;

public class OrderDetailBackClick implements View.OnClickListener {
    final OrderHistoryDetailActivity activity;

    public OrderDetailBackClick(OrderHistoryDetailActivity activity) {
        this.activity = activity;
    }

    public void onClick(View view)
    {
        // The detail screen's back button acts the same as the system back key.
        this.activity.onBackPressed();
    }
}
