package unnamed;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.obmedex.miscall.activity.OrderHistoryActivity;
import com.obmedex.miscall.activity.OrderHistoryDetailActivity;

public class OrderHistoryItemClick implements AdapterView.OnItemClickListener {
    final OrderHistoryActivity activity;

    public OrderHistoryItemClick(OrderHistoryActivity activity) {
        this.activity = activity;
    }

    public void onItemClick(AdapterView<?> parent, View view, int position, long id)
    {
        // position indexes historyItems directly, so the list must show those items in the same
        // order with no header rows.
        BillInfo billInfo = (BillInfo)this.activity.historyItems.get(position);
        Intent intent = new Intent();
        intent.setClass(this.activity.context, OrderHistoryDetailActivity.class);
        // The bill goes in the "data" extra, so BillInfo must be Serializable or Parcelable.
        intent.putExtra("data", billInfo);
        this.activity.startActivity(intent);
        ActivityAnimator.playEnterAnimation(this.activity.context);
    }
}
