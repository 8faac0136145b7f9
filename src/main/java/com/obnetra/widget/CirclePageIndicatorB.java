/*
 * Follows a ViewPager with one 8 dp dot per adapter page. setViewPager registers itself as the
 * pager's listener, builds the dots with notifyDataSetChanged and marks the initial page.
 * onPageSelected redraws every dot, filling and selecting only the current one, and then passes
 * each page event on to the listener given through setOnPageChangeListener. setViewPager has to
 * come before setCurrentItem or notifyDataSetChanged, because both read viewPager.
 */
package com.obnetra.widget;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import utils.Utils;

/**
 * One dot a page of the pager it follows; the current page's dot is filled and selected.
 */
public class CirclePageIndicatorB extends LinearLayout implements PageIndicator {
    private ViewPager viewPager;
    private ViewPager.OnPageChangeListener listener;

    public CirclePageIndicatorB(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
    }

    @Override
    public void setViewPager(ViewPager view) {
        setViewPager(view, view.getCurrentItem());
    }

    @Override
    public void setViewPager(ViewPager view, int initialPosition) {
        viewPager = view;
        // This replaces any listener already on the pager, so other code has to use this
        // indicator's setOnPageChangeListener to keep getting page events.
        viewPager.setOnPageChangeListener(this);
        notifyDataSetChanged();
        setCurrentItem(initialPosition);
    }

    @Override
    public void setCurrentItem(int item) {
        viewPager.setCurrentItem(item);
        // Reads the page back from the pager instead of using item, so the dots follow the page
        // the pager actually settled on, for example after ViewPager clamps an out-of-range item.
        onPageSelected(viewPager.getCurrentItem());
    }

    @Override
    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        this.listener = listener;
    }

    @Override
    public void notifyDataSetChanged() {
        removeAllViews();
        int count = viewPager.getAdapter() == null ? 0 : viewPager.getAdapter().getCount();
        // Each dot is 8 dp square with a 4 dp margin on every side, so neighbouring dots sit 8 dp
        // apart.
        int size = Utils.dp2px(8);
        for (int i = 0; i < count; i++) {
            LayoutParams lp = new LayoutParams(size, size);
            lp.setMargins(size / 2, size / 2, size / 2, size / 2);
            addView(new View(getContext()), lp);
        }
        onPageSelected(viewPager.getCurrentItem());
    }

    @Override
    public void onPageSelected(int position) {
        for (int i = 0; i < getChildCount(); i++) {
            GradientDrawable dot = new GradientDrawable();
            dot.setShape(GradientDrawable.OVAL);
            dot.setColor(i == position ? 0xFF4EA1DC : 0x00000000);
            dot.setStroke(Utils.dp2px(1), 0xFF888888);
            getChildAt(i).setBackground(dot);
            getChildAt(i).setSelected(i == position);
        }
        if (listener != null) {
            listener.onPageSelected(position);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (listener != null) {
            listener.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        if (listener != null) {
            listener.onPageScrollStateChanged(state);
        }
    }
}
