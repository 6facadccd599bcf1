package unnamed;

import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * Pages are prebuilt views. Each position's object is its view itself, which isViewFromObject
 * matches by identity.
 */
public class EmojiPagerAdapter extends PagerAdapter {
	private List pages;

	public EmojiPagerAdapter(List pageList) {
		this.pages = pageList;
	}

	/**
	 * ViewPager calls the ViewGroup overloads, whose super versions forward to these View-based
	 * ones; only these add and remove pages.
	 */
	@Override
	public void destroyItem(View container, int position, Object object) {
		((ViewPager) container).removeView((View) pages.get(position));
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		super.destroyItem(container, position, object);
	}

	@Override
	public void finishUpdate(View container) {
		super.finishUpdate(container);
	}

	@Override
	public void finishUpdate(ViewGroup container) {
		super.finishUpdate(container);
	}

	/**
	 * A null page list counts as zero pages.
	 */
	@Override
	public int getCount() {
		return pages != null ? pages.size() : 0;
	}

	@Override
	public int getItemPosition(Object object) {
		return super.getItemPosition(object);
	}

	@Override
	public CharSequence getPageTitle(int position) {
		return super.getPageTitle(position);
	}

	/**
	 * Adds the page at child index 0. Lookup relies on identity, not on child order.
	 */
	@Override
	public Object instantiateItem(View container, int position) {
		((ViewPager) container).addView((View) pages.get(position), 0);
		return pages.get(position);
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		return super.instantiateItem(container, position);
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view == object;
	}

	@Override
	public void notifyDataSetChanged() {
		super.notifyDataSetChanged();
	}

	@Override
	public void restoreState(Parcelable state, ClassLoader loader) {
		super.restoreState(state, loader);
	}

	@Override
	public Parcelable saveState() {
		return super.saveState();
	}

	@Override
	public void setPrimaryItem(View container, int position, Object object) {
		super.setPrimaryItem(container, position, object);
	}

	@Override
	public void setPrimaryItem(ViewGroup container, int position, Object object) {
		super.setPrimaryItem(container, position, object);
	}

	@Override
	public void startUpdate(View container) {
		super.startUpdate(container);
	}

	@Override
	public void startUpdate(ViewGroup container) {
		super.startUpdate(container);
	}
}
