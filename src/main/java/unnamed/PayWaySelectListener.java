package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.obmedex.miscall.activity.OrderActivity;

public class PayWaySelectListener implements AdapterView.OnItemClickListener {
    final OrderActivity activity;

    public PayWaySelectListener(OrderActivity activity) {
        this.activity = activity;
    }

    public void onItemClick(AdapterView<?> parent, View view, int position, long id)
    {
        PayInfo payInfo = (PayInfo)OrderActivity.getPayWayItems(this.activity).get(position);
        // Rows whose usable flag is not 1 ignore taps, so selection and submit state stay
        // unchanged.
        if (1 == payInfo.getUsable())
        {
            // showDefault 1 means unselected and 0 means selected, so a tap toggles the row.
            if (1 == payInfo.getShowDefault())
            {
                payInfo.setShowDefault(0);
                OrderActivity.setSelectedIndex(payInfo.getPayWay());
                // Submit is enabled only if a package price is also chosen; -1 marks none.
                if (OrderActivity.getPrice() != -1.0D) {
                    this.activity.setSubmitEnabled(true);
                }
            }
            else
            {
                payInfo.setShowDefault(1);
                OrderActivity.setSelectedIndex(-1);
                this.activity.setSubmitEnabled(false);
            }
            // Resets every other row so at most one pay way stays selected.
            for (int i = 0; i < OrderActivity.getPayWayItems(this.activity).size(); i++) {
                if (i != position) {
                    ((PayInfo)OrderActivity.getPayWayItems(this.activity).get(i)).setShowDefault(1);
                }
            }
            OrderActivity.getPayWayAdapter(this.activity).notifyDataSetChanged();
        }
    }
}
