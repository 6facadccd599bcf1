package unnamed;

import android.view.View;

import com.obmedex.miscall.activity.OrderActivity;

public class OrderBackClick implements View.OnClickListener {
    final OrderActivity activity;

    public OrderBackClick(OrderActivity activity) {
        this.activity = activity;
    }

    public void onClick(View view)
    {
        // The header back button acts the same as the system back key.
        this.activity.onBackPressed();
    }
}
