package unnamed;

import android.view.View;
import android.widget.AdapterView;

import com.obmedex.miscall.activity.OrderActivity;

public class PackageSelectListener implements AdapterView.OnItemClickListener {
    final OrderActivity activity;

    public PackageSelectListener(OrderActivity activity) {
        this.activity = activity;
    }

    public void onItemClick(AdapterView<?> parent, View view, int position, long id)
    {
        PriceInfo priceInfo = (PriceInfo)OrderActivity.getPackageItems(this.activity).get(position);
        // Uses the same toggle as the pay-way list, with 1 unselected and 0 selected, but has no
        // usable check.
        if (1 == priceInfo.getShowDefault())
        {
            priceInfo.setShowDefault(0);
            // The item's price text is stored as the package name and then parsed into the price.
            OrderActivity.setPackageName(priceInfo.getPrice());
            OrderActivity.setPrice(this.activity.parsePrice(OrderActivity.getSelectedPackage()));
            // Submit also needs a pay way; -1 means none is chosen.
            if (OrderActivity.getSelectedIndex() != -1) {
                this.activity.setSubmitEnabled(true);
            }
        }
        else
        {
            priceInfo.setShowDefault(1);
            // -1 is the no-package marker that the pay-way listener and submit check.
            OrderActivity.setPrice(-1.0D);
            this.activity.setSubmitEnabled(false);
        }
        // Only the tapped package can remain selected.
        for (int i = 0; i < OrderActivity.getPackageItems(this.activity).size(); i++) {
            if (i != position) {
                ((PriceInfo)OrderActivity.getPackageItems(this.activity).get(i)).setShowDefault(1);
            }
        }
        OrderActivity.getOrderAdapter(this.activity).notifyDataSetChanged();
    }
}
