package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.obmedex.common.utils.IdUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * One page of the emoji grid: cells 0 to 19 show emoji page * 20 + cell (the drawable ids are the
 * map's values in insertion order), cell 20 is the delete key. Cells past the last emoji stay
 * empty and cannot be tapped.
 */
public class EmojiAdapter extends BaseAdapter {
	private final Context context;
	private final List<Integer> drawables = new ArrayList<Integer>();

	public EmojiAdapter(Context context, Map emojiMap, int page) {
		this.context = context;
		List<Integer> all = new ArrayList<Integer>(emojiMap.values());
		for (int i = page * EmojiPanel.emojisPerPage; i < all.size() && i < (page + 1) * EmojiPanel.emojisPerPage; i++) {
			drawables.add(all.get(i));
		}
	}

	@Override
	public int getCount() {
		return EmojiPanel.emojisPerPage + 1;
	}

	@Override
	public Object getItem(int position) {
		return position < drawables.size() ? drawables.get(position) : null;
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public boolean areAllItemsEnabled() {
		return false;
	}

	@Override
	public boolean isEnabled(int position) {
		return position == EmojiPanel.emojisPerPage || position < drawables.size();
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ImageViewHolder holder;
		if (convertView == null) {
			holder = new ImageViewHolder();
			holder.imageView = new ImageView(context);
			holder.imageView.setId(IdUtils.getIdByName(context, "id", "face_iv"));
			int size = ToolsUtils.dpToPx(context, 40);
			holder.imageView.setLayoutParams(new AbsListView.LayoutParams(size, size));
			holder.imageView.setScaleType(ImageView.ScaleType.CENTER_INSIDE);
			convertView = holder.imageView;
			convertView.setTag(holder);
		} else {
			holder = (ImageViewHolder) convertView.getTag();
		}
		if (position == EmojiPanel.emojisPerPage) {
			holder.imageView.setImageResource(IdUtils.getIdByName(context, "drawable", "emotion_del_selector"));
		} else if (position < drawables.size()) {
			holder.imageView.setImageResource(drawables.get(position));
		} else {
			holder.imageView.setImageDrawable(null);
		}
		return convertView;
	}
}
