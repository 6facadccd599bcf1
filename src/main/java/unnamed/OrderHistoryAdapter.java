/*
 * Lists billing records, one row each with creation time, operation description, price and trade
 * status plus a status icon. getView inflates the row and caches its views in an
 * OrderHistoryHolder on first use, then reuses them from the tag. Each field is written only when
 * its text is non-empty; status codes are mapped to display text by TradeTextUtil, and that text
 * also selects the icon.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.obmedex.common.utils.IdUtils;

import java.util.ArrayList;

public class OrderHistoryAdapter extends BaseAdapter {
    Context context;
    ArrayList items;

    private LayoutInflater inflater;

    public OrderHistoryAdapter(Context context, ArrayList items) {
        this.context = context;
        this.items = items;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        OrderHistoryHolder holder;
        if (convertView == null) {
            holder = new OrderHistoryHolder(this);

            // 获取订单历史布局
            convertView = inflater.inflate(IdUtils.getIdByName(context, "layout", "item_orderhistory"), null);

            // 获取订单历史布局Id控件
            holder.timeView = (TextView) convertView.findViewById(IdUtils.getIdByName(context, "id", "tv_orderhistory_time"));
            holder.typeView = (TextView) convertView.findViewById(IdUtils.getIdByName(context, "id", "tv_orderhistory_type"));
            holder.priceView = (TextView) convertView.findViewById(IdUtils.getIdByName(context, "id", "tv_orderhistory_price"));
            holder.statusView = (TextView) convertView.findViewById(IdUtils.getIdByName(context, "id", "tv_orderhistory_status"));
            holder.statusIcon = (ImageView) convertView.findViewById(IdUtils.getIdByName(context, "id", "iv_orderhistory_status"));
            convertView.setTag(holder);
        } else {
            holder = (OrderHistoryHolder) convertView.getTag();
        }

        // Every item must be a BillInfo; the list is raw and the cast fails otherwise.
        BillInfo info = (BillInfo) items.get(position);
        String time = info.getCreateTime();
        String type = info.getOpDescription();
        String price = info.getPrice();
        String status = info.getTradeStatus();

        // Empty fields are skipped rather than cleared, so a recycled row can keep the previous
        // record's value for that field.
        if(!ToolsUtils.isNullOrEmpty(time)) {
            // The creation time string is reformatted with the pattern "yyyy-MM-dd HH:mm" before
            // display.
            time = DateFormatter.formatMillisWithPattern(time, "yyyy-MM-dd HH:mm");
            holder.timeView.setText(time);
        }
        if(!ToolsUtils.isNullOrEmpty(price)) {
            holder.priceView.setText(price);
        }
        if(!ToolsUtils.isNullOrEmpty(type)) {
            holder.typeView.setText(type);
        }
        if(!ToolsUtils.isNullOrEmpty(status)) {
            String statusString = TradeTextUtil.getTradeStatusText(status);
            holder.statusView.setText(statusString);
            // The failure icon is chosen by comparing the mapped display text with one fixed
            // string, so it depends on what getTradeStatusText returns; every other status gets
            // the normal icon.
            if (statusString.equals("交易关闭")) {
                holder.statusIcon.setImageResource(IdUtils.getIdByName(context, "drawable", "miscall_bg_orderhistory_status_fail"));
            } else {
                holder.statusIcon.setImageResource(IdUtils.getIdByName(context, "drawable", "miscall_bg_orderhistory_status"));
            }

        }
        return convertView;
    }
}
