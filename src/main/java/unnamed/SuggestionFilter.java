package unnamed;

import android.widget.Filter;

import java.util.ArrayList;

class SuggestionFilter extends Filter {

    final SuggestionAdapter adapter;

    SuggestionFilter(SuggestionAdapter adapter) {
        this.adapter = adapter;
    }

    /**
     * A null or empty constraint returns every item's value. Otherwise it returns values starting
     * with the constraint, case-sensitive, in list order.
     */
    @Override
    protected Filter.FilterResults performFiltering(CharSequence constraint) {

        FilterResults result = new FilterResults();
        if (constraint == null || constraint.length() == 0) {

            synchronized (adapter.lock) {
                ArrayList<String> allValues = new ArrayList<String>();
                for (int i = 0; i < adapter.items.size(); i++) {
                    allValues.add(adapter.items.get(i).getCallFrom());
                }

                result.values = allValues;
                result.count = allValues.size();
            }

        } else {
            ArrayList<String> itemList = new ArrayList<String>();
            CallHistoryInfo item;
            String item_value;
            String filterSeq = constraint.toString();
            boolean isMatched;

            int count = adapter.items.size();
            for (int i = 0; i < count; i++) {
                item = adapter.items.get(i);
                item_value = item.getCallFrom();
                isMatched = item_value.startsWith(filterSeq);
                if (isMatched) {
                    itemList.add(item_value);
                }

                // With resultLimit 10, the loop stops right after the tenth match is added.
                if (adapter.resultLimit > 0 && itemList.size() > adapter.resultLimit - 1) {
                    break;
                }
            }

            result.values = itemList;
            result.count = itemList.size();
        }

        return result;
    }

    /**
     * Always replaces filteredItems. With zero results the list is invalidated rather than just
     * refreshed.
     */
    @Override
    protected void publishResults(CharSequence constraint, FilterResults results) {

        adapter.filteredItems = (ArrayList<String>) results.values;
        if (results.count > 0) {
            adapter.notifyDataSetChanged();
        } else {
            adapter.notifyDataSetInvalidated();
        }
    }

}
