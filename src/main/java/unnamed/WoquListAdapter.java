/*
 * Binds a list of WoQuItem objects to list rows inflated from list_item_woqu, with layout and view
 * ids looked up by resource name. Each row shows the item's description, its image loaded through
 * Universal Image Loader when an image URL is present, and its creation time as formatted by
 * DateFormatter.formatRelativeTime. Rows are recycled, and each keeps a WoquViewHolder in its tag
 * so its three views are found only once.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.obmedex.common.utils.IdUtils;

import java.util.List;

/** ****************************************************************************************
 * <p>ジャンル　：列表适配器<br>
 * <p>機能　：	列表适配器
 */
@SuppressLint("InflateParams")
public class WoquListAdapter extends BaseAdapter {
	
	private Context context;
	/**
	 * Held by reference, not copied here, and read as a raw list that getView casts to WoQuItem.
	 */
	private List items;
	private LayoutInflater inflater;
	private ImageLoader imageLoader;
	
	/***************************************************************************
	 * ＜メソッド名＞	【初期化】
	 * ＜メソッド概要＞：　【初期化】
	 * ＜引数＞　:　Context context
	 * ＜引数＞　:　データ
	 ***************************************************************************/
	public WoquListAdapter(Context context, List items) {
		super();
		this.context = context;
		this.items = items;
		inflater = LayoutInflater.from(context);
		imageLoader = ImageLoader.getInstance();
		// ImageLoader is a process-wide singleton, so every adapter that is constructed calls init
		// on the same instance.
		imageLoader.init(ImageLoaderConfiguration.createDefault(context));
	}
	
	/***************************************************************************
	 * ＜メソッド名＞	【表示リソースサイズを返す】
	 * ＜メソッド概要＞：　【表示リソースサイズを返す】
	 ***************************************************************************/
	@Override
	public int getCount() {
		return items.size();
	}
	
	/***************************************************************************
	 * ＜メソッド名＞	【表示現在項目を返す】
	 * ＜メソッド概要＞：　【表示現在項目を返す】
	 * ＜引数＞　:　位置
	 ***************************************************************************/
	@Override
	public Object getItem(int position) {
		return items.get(position);
	}
	
	/***************************************************************************
	 * ＜メソッド名＞	【idを返す】
	 * ＜メソッド概要＞：　【idを返す】
	 * ＜引数＞　:　位置
	 ***************************************************************************/
	@Override
	public long getItemId(int position) {
		// The position serves as the id, so ids follow list order rather than the items
		// themselves.
		return position;
	}
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		WoquViewHolder holder = null;
		// A fresh row gets a new holder with its views looked up once; a recycled row reuses the
		// holder stored in its tag.
		if (convertView == null) {
			holder = new WoquViewHolder(this);
			convertView = inflater.inflate(IdUtils.getIdByName(context, "layout", "list_item_woqu"), null);
			
			holder.descView = (TextView)convertView.findViewById(IdUtils.getIdByName(context, "id", "woqu_center_desc_tv"));
			holder.timeView = (TextView)convertView.findViewById(IdUtils.getIdByName(context, "id", "woqu_bottom_time_tv"));
			holder.imageView = (ImageView)convertView.findViewById(IdUtils.getIdByName(context, "id", "woqu_center_img_iv"));
			
			convertView.setTag(holder);
		} else {
			holder = (WoquViewHolder) convertView.getTag();
		}
		
		// The cast fails if the list holds anything other than a WoQuItem.
		WoQuItem woQuItem = (WoQuItem) items.get(position);
		
		holder.descView.setText(woQuItem.getMmsDesc());
		if( !ToolsUtils.isNullOrEmpty(woQuItem.getImg()) ) {
			// New display options are built through ImageOptionsFactory each time a row is bound
			// with an image.
			DisplayImageOptions options = new ImageOptionsFactory().buildDisplayOptions(context);
			imageLoader.displayImage(woQuItem.getImg(), holder.imageView, options );
			
		}
		// getCreateTime must be a decimal long string; Long.parseLong throws NumberFormatException
		// on anything else, null included.
		holder.timeView.setText(DateFormatter.formatRelativeTime(Long.parseLong(woQuItem.getCreateTime())));
		
		
		return convertView;
	}

}
