package unnamed;

import android.view.View;

import com.obmedex.miscall.activity.OrderHistoryActivity;

public class OrderHistoryBackClick implements View.OnClickListener {
    final OrderHistoryActivity activity;

    public OrderHistoryBackClick(OrderHistoryActivity activity) {
        this.activity = activity;
    }

    public void onClick(View view)
    {
        // The header back button acts the same as the system back key.
        this.activity.onBackPressed();
    }
}
