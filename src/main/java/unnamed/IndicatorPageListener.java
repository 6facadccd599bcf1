package unnamed;

import android.support.v4.view.ViewPager;

/** Keeps the emoji panel's current page, which turns a tapped cell into its emoji. */
class IndicatorPageListener implements ViewPager.OnPageChangeListener {
	final EmojiPanel panel;

	IndicatorPageListener(EmojiPanel panel) {
		this.panel = panel;
	}

	@Override
	public void onPageSelected(int position) {
		panel.currentPage = position;
	}

	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
	}

	@Override
	public void onPageScrollStateChanged(int state) {
	}
}
