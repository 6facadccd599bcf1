package com.obmedex.miscall.view;

import android.support.v4.view.ViewPager;
import android.support.v4.view.ViewPager.OnPageChangeListener;

/**
 * viewpager指示器
 */
public interface PageIndicator extends OnPageChangeListener {

    /**
     * Bind the indicator to a ViewPager.
     */
    public void setViewPager(ViewPager view);

    /**
     * Bind the indicator to a ViewPager.
     */
    public void setViewPager(ViewPager view, int initialPosition);

    /**
     * Set the current page.
     */
    public void setCurrentItem(int item);

    /**
     * Set a page change listener.
     */
    public void setOnPageChangeListener(OnPageChangeListener listener);

    /**
     * Notify the indicator that the data set has changed.
     */
    public void notifyDataSetChanged();
}
