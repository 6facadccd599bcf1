package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.TextView;

import java.util.ArrayList;

public class SuggestionAdapter extends BaseAdapter implements Filterable {

    /**
     * Starts empty, so nothing shows until a filter pass publishes results. getCount, getItem and
     * getView read only this list.
     */
    ArrayList<String> filteredItems = new ArrayList<String>();
    ArrayList<CallHistoryInfo> items;
    final Object lock = new Object();
    private LayoutInflater inflater;
    private SuggestionFilter filter = null;
    /**
     * Maximum number of matches kept for a non-empty prefix; zero or less means no limit. An empty
     * prefix returns every item regardless.
     */
    int resultLimit = 10;

    public SuggestionAdapter(Context context, ArrayList<CallHistoryInfo> itemFound) {
        items = itemFound;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        return filteredItems.size();
    }

    @Override
    public Filter getFilter() {
        if (filter == null) {
            return new SuggestionFilter(this);
        } else {
            return filter;
        }
    }

    @Override
    public Object getItem(int position) {
        return filteredItems.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * Recycled rows reuse the holder stored in the view tag instead of calling findViewById again.
     */
    @SuppressLint("InflateParams")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        SuggestionViewHolder holder = null;
        if (convertView == null) {
            holder = new SuggestionViewHolder(this);
            convertView = inflater.inflate(android.R.layout.simple_list_item_1, null);
            holder.textView = (TextView) convertView.findViewById(android.R.id.text1);
            convertView.setTag(holder);
        } else {
            holder = (SuggestionViewHolder) convertView.getTag();
        }

        holder.textView.setText(filteredItems.get(position));
        return convertView;
    }
}
