/*
 * Contract for an indicator bound to a ViewPager that also receives its page-change callbacks, can
 * jump to an item and refreshes after data changes.
 */
package com.obnetra.widget;

import android.support.v4.view.ViewPager;

public interface PageIndicator extends ViewPager.OnPageChangeListener
{
    void setViewPager(ViewPager view);

    void setViewPager(ViewPager view, int initialPosition);

    void setCurrentItem(int item);

    void setOnPageChangeListener(ViewPager.OnPageChangeListener listener);

    void notifyDataSetChanged();
}
