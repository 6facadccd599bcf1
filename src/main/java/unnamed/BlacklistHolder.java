/*
 * Caches the four views of a blacklist row, each looked up once by resource name through the
 * adapter's context, so getView can rebind recycled rows without repeated lookups. holderLayout is
 * the view that receives the delete click.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obmedex.common.utils.IdUtils;

class BlacklistHolder {
    final BlacklistAdapter owner;

    TextView nameView;
    TextView numberView;
    TextView timeView;

    ViewGroup holderLayout;

    public BlacklistHolder(BlacklistAdapter adapter, View view) {
        owner = adapter;
        nameView = (TextView) view.findViewById(IdUtils.getIdByName(adapter.context, "id", "tv_blacklist_name"));
        numberView = (TextView) view.findViewById(IdUtils.getIdByName(adapter.context, "id", "tv_blacklist_number"));
        timeView = (TextView) view.findViewById(IdUtils.getIdByName(adapter.context, "id", "tv_blacklist_time"));
        holderLayout = (ViewGroup) view.findViewById(IdUtils.getIdByName(adapter.context, "id", "holder"));
    }

}
