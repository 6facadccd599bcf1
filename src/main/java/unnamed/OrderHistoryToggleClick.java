package unnamed;

import android.view.View;

import com.obmedex.miscall.activity.OrderHistoryActivity;

public class OrderHistoryToggleClick implements View.OnClickListener {
    final OrderHistoryActivity activity;

    public OrderHistoryToggleClick(OrderHistoryActivity activity) {
        this.activity = activity;
    }

    public void onClick(View view)
    {
        // Branches on the button's current label. One label opens network settings; any other
        // label retries the load and shows progress.
        if (OrderHistoryActivity.getSetNetworkText(this.activity).getText().toString().equals("设置"))
        {
            // The reload flag is set in both branches, before leaving for settings or reloading.
            OrderHistoryActivity.setNeedsReload(this.activity, true);
            this.activity.openNetworkSettings();
        }
        else
        {
            OrderHistoryActivity.setNeedsReload(this.activity, true);
            OrderHistoryActivity.reloadHistory(this.activity);
            this.activity.showProgress(true);
        }
    }
}
