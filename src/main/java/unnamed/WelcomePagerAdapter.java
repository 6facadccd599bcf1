/*
 * Supplies a ViewPager with three fixed pages, inflated once in the constructor from layouts found
 * by name and kept in a list for the adapter's lifetime. instantiateItem adds the stored view for
 * a position and returns that view itself as the page key, and destroyItem removes it, so a page
 * is re-added later rather than inflated again.
 */
package unnamed;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.obmedex.common.utils.IdUtils;

import java.util.ArrayList;

/** ****************************************************************************************
 * <p>ジャンル　：欢迎界面初期化<br>
 * <p>機能　：	初期化
 */
public class WelcomePagerAdapter extends PagerAdapter {
	
	private LayoutInflater inflater;			// （needed by the initializing page）
	private ArrayList views;					// （views to be added as pages)
	
	private View firstPage;
	private View secondPage;
	private View thirdPage;
	
	/***************************************************************************
	 * ＜メソッド名＞	【初期化】
	 * ＜メソッド概要＞：　【welcome pagerの初期化】
	 * ＜引数＞　:　Context context
	 ***************************************************************************/
	public WelcomePagerAdapter( Context context ) {
	    super();
	    inflater = LayoutInflater.from(context);
	    views = new ArrayList();
	    // Inflated with a null parent, so each layout root's own layout params are not applied
	    // here.
	    firstPage = inflater.inflate(IdUtils.getIdByName(context, "layout", "welcome_pager1"), null);
	    secondPage = inflater.inflate(IdUtils.getIdByName(context, "layout", "welcome_pager2"), null);
	    thirdPage = inflater.inflate(IdUtils.getIdByName(context, "layout", "welcome_pager3"), null);
	    views.add(firstPage);
	    views.add(secondPage);
	    views.add(thirdPage);
	}
	
	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		// Removes the stored view at position rather than object; the two match because
		// instantiateItem returns that view.
		container.removeView((View) views.get(position));
	}

	@Override
	public int getCount() {
		// Always 3, since the list is filled only in the constructor.
		return views.size();
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		View v = (View) views.get(position);
		container.addView(v);
        return v;
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		// Identity works because the key object is the page view itself.
		return view == object;
	}

}
