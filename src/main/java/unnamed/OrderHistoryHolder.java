/*
 * View cache for one order-history row, filled once after inflation and kept as the row's tag.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

class OrderHistoryHolder {
    final OrderHistoryAdapter owner;

    TextView timeView;
    TextView typeView;
    TextView priceView;
    TextView statusView;
    ImageView statusIcon;

    OrderHistoryHolder(OrderHistoryAdapter owner) {
        this.owner = owner;
    }
}
