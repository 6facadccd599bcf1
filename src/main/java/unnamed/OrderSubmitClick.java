package unnamed;

import android.view.View;

import com.obmedex.miscall.activity.OrderActivity;

public class OrderSubmitClick implements View.OnClickListener {
    final OrderActivity activity;

    public OrderSubmitClick(OrderActivity activity) {
        this.activity = activity;
    }

    public void onClick(View view)
    {
        // Taps are ignored until a positive price exists, which also excludes the -1 no-package
        // marker.
        if (OrderActivity.getPrice() <= 0.0D) {
            return;
        }
        // A pay-way index of -1 or an unlisted code falls to default and does nothing.
        switch (OrderActivity.getSelectedIndex())
        {
            default:
                break;
            case 2:
                this.activity.onSubmit();
                break;
            case 0:
                this.activity.goToPay();
                break;
            case 1:
                OrderActivity.refreshOrder(this.activity);
        }
    }
}
