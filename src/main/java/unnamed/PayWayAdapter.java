package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.obmedex.common.utils.IdUtils;

import java.util.ArrayList;

public class PayWayAdapter extends BaseAdapter {

    private Context context;
    /**
     * 支付方式列表.
     */
    private ArrayList<PayInfo> items = new ArrayList<PayInfo>();
    private LayoutInflater inflater;

    public PayWayAdapter(Context context, ArrayList<PayInfo> items) {
        this.context = context;
        this.items = items;
        this.inflater = LayoutInflater.from(context);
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

    /**
     * Pay types 0, 1 and 2 each select their own icon pair, where status 1 means usable. Any other
     * pay type leaves the icons as the recycled row had them.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A row is inflated once and then recycled, so each visibility and image below is set on
        // every call.
        if (convertView == null) {
            convertView = this.inflater.inflate(IdUtils.getIdByName(context, "layout", "item_gridview"), null);
        }
        // The price area is hidden in every pay-way cell.
        View priceLayout = convertView.findViewById(IdUtils.getIdByName(context, "id", "rl_gridview_price"));
        priceLayout.setVisibility(View.GONE);
        ImageView imgPay = (ImageView) convertView.findViewById(IdUtils.getIdByName(context, "id", "iv_gridview_pay_title"));
        ImageView imgSel = (ImageView) convertView.findViewById(IdUtils.getIdByName(context, "id", "iv_gridview_pay_selected"));
        PayInfo info = items.get(position);
        int status = info.getUsable();

        int payType = info.getPayWay();
        switch (payType) {
            case 0: // 支付宝
                // The selected marker is visible only when the way is usable and showDefault is
                // not 1. It is hidden when showDefault is 1 or the way is unusable.
                if (1 == status) { //可用
                    imgPay.setImageResource(IdUtils.getIdByName(context, "drawable", "miscall_order_alipayicon_defalut"));
                    if (info.getShowDefault() == 1) {
                        imgSel.setVisibility(View.GONE);
                    } else {
                        imgSel.setVisibility(View.VISIBLE);
                    }
                } else { // 不可用
                    imgSel.setVisibility(View.GONE);
                    imgPay.setImageResource(IdUtils.getIdByName(context, "drawable", "miscall_order_alipayicon_disabled"));
                }
                break;
            case 1: // 话费.
                if (1 == status) { //可用
                    imgPay.setImageResource(IdUtils.getIdByName(context, "drawable", "miscall_order_callicon_defalut"));
                    if (info.getShowDefault() == 1) {
                        imgSel.setVisibility(View.GONE);
                    } else {
                        imgSel.setVisibility(View.VISIBLE);
                    }
                } else { // 不可用
                    imgSel.setVisibility(View.GONE);
                    imgPay.setImageResource(IdUtils.getIdByName(context, "drawable", "miscall_order_callicon_disabled"));
                }
                // Phone-bill and WeChat cells become invisible rather than gone, so each still
                // keeps its slot in the grid.
                convertView.setVisibility(View.INVISIBLE);
                break;
            case 2: // 微信
                if (1 == status) { //可用
                    imgPay.setImageResource(IdUtils.getIdByName(context, "drawable", "miscall_order_weixicon_defalut"));
                    if (info.getShowDefault() == 1) {
                        imgSel.setVisibility(View.GONE);
                    } else {
                        imgSel.setVisibility(View.VISIBLE);
                    }
                } else { // 不可用
                    imgSel.setVisibility(View.GONE);
                    imgPay.setImageResource(IdUtils.getIdByName(context, "drawable", "miscall_order_weixicon_disabled"));
                }
                convertView.setVisibility(View.INVISIBLE);
                break;
        }
        return convertView;
    }
}
