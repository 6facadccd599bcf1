package unnamed;

import android.content.Intent;
import android.view.View;

import com.obmedex.miscall.activity.OrderActivity;
import com.obmedex.miscall.activity.OrderHistoryActivity;

public class OrderHistoryClick implements View.OnClickListener {
    final OrderActivity activity;

    public OrderHistoryClick(OrderActivity activity) {
        this.activity = activity;
    }

    public void onClick(View view)
    {
        // Opens order history from the activity's context field, then applies the shared screen
        // transition.
        this.activity.startActivity(new Intent(this.activity.context, OrderHistoryActivity.class));
        ActivityAnimator.playEnterAnimation(this.activity.context);
    }
}
