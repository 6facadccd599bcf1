/*
 * Caches the image view and two text views of one row so WoquListAdapter.getView can rebind a
 * recycled row without looking them up again.
 */
package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

/** ****************************************************************************************
 * <p>ジャンル　：我趣viewHolder<br>
 * <p>機能　：	我趣viewHolder
 */
class WoquViewHolder {
	
	final WoquListAdapter  adapter;
	
	ImageView imageView;
	TextView descView;
	TextView timeView;

	WoquViewHolder( WoquListAdapter  adapter ) {
	    super();
	    this.adapter = adapter ;
	}
}
