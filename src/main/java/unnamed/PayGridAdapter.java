/*
 * Binds price options to grid cells: each cell shows the price text on the option's default
 * background and shows a selection mark unless showDefault is 1. Views are looked up by name on
 * every bind rather than through a holder, and the pay section is hidden each time.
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

public class PayGridAdapter extends BaseAdapter {

    /**
     * The initial empty list is replaced by the constructor argument.
     */
    private ArrayList items = new ArrayList();
    private Context context;
    private LayoutInflater inflater;

    public PayGridAdapter(Context nContext, ArrayList nItems) {
        context = nContext;
        items = nItems;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int i) {
        return items.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }


    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = inflater.inflate(IdUtils.getIdByName(context, "layout", "item_gridview"), null);
        }
        convertView.findViewById(IdUtils.getIdByName(context, "id", "rl_gridview_pay")).setVisibility(View.GONE);
        TextView priceTextView = (TextView) convertView.findViewById(IdUtils.getIdByName(context, "id", "tv_gridview_title"));
        ImageView selectImageView = (ImageView) convertView.findViewById(IdUtils.getIdByName(context, "id", "iv_gridview_selected"));
        PriceInfo priceInfo = (PriceInfo) items.get(position);
        priceTextView.setText(priceInfo.getPrice());
        priceTextView.setBackgroundResource(priceInfo.getBgDefault());
        // Visibility is set in both branches so a recycled cell never keeps the previous option's
        // mark.
        if (priceInfo.getShowDefault() == 1) {
            selectImageView.setVisibility(View.GONE);
        } else {
            selectImageView.setVisibility(View.VISIBLE);
        }
        return convertView;
    }
}
