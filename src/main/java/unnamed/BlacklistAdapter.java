/*
 * Feeds a list of blocked-number entries into a list view, each row wrapped in a swipeable
 * SlideView whose content is the inflated item layout. getView reuses a recycled SlideView and its
 * holder from the tag, binds name, number and relative time, and attaches a delete listener to the
 * holder layout. The openSlideView field is shared with the slide listener so only one row stays
 * swiped open, and the DAO helper is used by the delete listener to drop the number from storage.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.obmedex.common.utils.IdUtils;
import com.obmedex.miscall.view.cellswipe.SlideView;

import java.util.ArrayList;
import java.util.Calendar;

public class BlacklistAdapter extends BaseAdapter {

    Context context;
    ArrayList items;
    BlackListDBDao helper;
    /**
     * Row currently swiped open; written and shrunk by the slide listener registered in getView.
     */
    SlideView openSlideView;

    private LayoutInflater inflater;

    public BlacklistAdapter(Context context, ArrayList items) {
        this.context = context;
        this.items = items;
        this.inflater = LayoutInflater.from(context);
        helper = new BlackListDBDao(context);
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
        // convertView is cast directly, so the list view must only hand back views this adapter
        // produced.
        SlideView slideView = (SlideView) convertView;

        BlacklistHolder holder;

        if (slideView == null) {
            View blackListView = inflater.inflate(IdUtils.getIdByName(context, "layout", "item_blacklist"), null);

            slideView = new SlideView(context);
            slideView.setContentView(blackListView);

            holder = new BlacklistHolder(this, slideView);
            slideView.setOnSlideListener(new BlacklistSlideListener(this));
            slideView.setTag(holder);
        } else {
            holder = (BlacklistHolder) slideView.getTag();
        }
        BlackItem item = (BlackItem) items.get(position);
        // Binding the row view to the item and then shrinking it resets a recycled row that was
        // left open at another position.
        item.setSlideView(slideView);
        item.getSlideView().shrink();
        holder.nameView.setText(item.getName());
        holder.numberView.setText(item.getPhoneNumber());
        String dateString = item.getTime();
        // The time is epoch milliseconds held as text; when it is empty the time view keeps
        // whatever a recycled row last showed.
        if (!ToolsUtils.isNullOrEmpty(dateString)) {
            Calendar calendarTime = Calendar.getInstance();
            calendarTime.setTimeInMillis(Long.parseLong(dateString));
            String time = DateFormatter.formatRelativeTime(calendarTime);
            holder.timeView.setText(time);
        }
        holder.holderLayout.setOnClickListener(new BlacklistDeleteListener(this, position, item));
        return slideView;
    }
}
