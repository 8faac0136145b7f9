/*
 * Shows order history as swipeable tabs. initView links a ScrollIndicatorView and a ViewPager
 * through an IndicatorViewPager, with a colour bar under the current tab and tab text colour
 * changing between selected and unselected. MyAdapter makes one tab and one FragmentMyOrder page
 * per entry of orderStatuses and hands the status to the page in its arguments, so the array's
 * order is the tab order.
 */
package com.obnetra.ui;

import android.graphics.Paint;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.torbenix.framework.MvvmFragment;
import com.obnetra.R;
import com.obnetra.pojo.OrderStatus;

import shizhefei.view.indicator.IndicatorViewPager;
import shizhefei.view.indicator.ScrollIndicatorView;
import shizhefei.view.indicator.slidebar.ColorBar;
import shizhefei.view.indicator.transition.OnTransitionTextListener;

public class FragmentMyOrderWrapper extends MvvmFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.f_myorder, container, false);
        return view;
    }
    private ScrollIndicatorView indicator;
    ViewPager viewPager;
    private IndicatorViewPager indicatorViewPager;
    private MyAdapter adapter;
    ColorBar colorBar;
    /**
     * Sets tab count and order: getCount, getViewForTab and getFragmentForPage all index this
     * array, so adding a status adds a tab and its page.
     */
    private OrderStatus[] orderStatuses = new OrderStatus[] {
            OrderStatus.UNPAY, OrderStatus.PROCESSING, OrderStatus.FINISHED, OrderStatus.ALL };

    @Override
    public void initView(View rootView, Bundle savedInstanceState) {
        indicator = (ScrollIndicatorView) rootView.findViewById(R.id.view_pager_indicator);
        viewPager = (ViewPager) rootView.findViewById(R.id.view_pager);
        // One bar is created here and shared; getViewForTab later changes its width.
        colorBar = new ColorBar(getContext(), getResources().getColor(R.color.mrfa_main_3_blue), 5);
        indicator.setScrollBar(colorBar);

        int selectColorId = R.color.mrfa_text_d_blue;

        int unSelectColorId = R.color.mrfa_main_2_gray;
        indicator.setOnTransitionListener(new OnTransitionTextListener().setColorId(getContext(), selectColorId, unSelectColorId));
        // With a limit of 2, pages up to two away from the current one stay alive, so on the first
        // tab the next two are kept loaded.
        viewPager.setOffscreenPageLimit(2);

        indicatorViewPager = new IndicatorViewPager(indicator, viewPager);

        indicator.setSplitAuto(true);

        indicatorViewPager.setOnIndicatorPageChangeListener(new IndicatorViewPager.OnIndicatorPageChangeListener() {
            @Override
            public void onIndicatorPageChange(int preItem, int currentItem) {

            }
        });

        // Pages go through this fragment's child manager, so they come and go with this page
        // and fill the new pager when the tab is shown again.
        adapter = new MyAdapter(getChildFragmentManager());
        indicatorViewPager.setAdapter(adapter);
    }



    private class MyAdapter extends IndicatorViewPager.IndicatorFragmentPagerAdapter {

        public MyAdapter(FragmentManager fragmentManager) {
            super(fragmentManager);
        }

        @Override
        public int getCount() {
            return orderStatuses.length;
        }

        @Override
        public View getViewForTab(int position, View convertView, ViewGroup container) {
            LayoutInflater inflate = LayoutInflater.from(FragmentMyOrderWrapper.this.getContext());
            // Reuses convertView when given and otherwise inflates the tab layout, whose root must
            // be a TextView for the cast below.
            if (convertView == null) {
                convertView = inflate.inflate(R.layout.view_pager_indicator_tab, container, false);
            }
            TextView textView = (TextView) convertView;
            // The label is the enum value's toString().
            String item = orderStatuses[position].toString();
            textView.setText(item);
            textView.setPadding(20, 0, 20, 0);
            float textSize = textView.getTextSize();


            // A Paint set to the tab's text size measures the label width in pixels, padding
            // excluded.
            Paint paint = new Paint();
            paint.setTextSize(textSize);
            float textWidth = paint.measureText(item);

            // Bar width is the text width plus 100 px, e.g. a label of 80 px gives 180 px; as the
            // bar is shared, it keeps the width from the latest tab built.
            colorBar.setWidth((int)textWidth + 100);
            indicator.setScrollBar(colorBar);
            return convertView;
        }

        @Override
        public Fragment getFragmentForPage(int position) {
            // A new page is made on each call, with its status passed in the arguments, which
            // FragmentMyOrder.getModel reads.
            FragmentMyOrder fragment = new FragmentMyOrder();

            Bundle bundle = new Bundle();
            bundle.putSerializable(FragmentMyOrder.KEY_STATUS, orderStatuses[position]);

            fragment.setArguments(bundle);

            return fragment;
        }

        @Override
        public int getItemPosition(Object object) {
            return 0;
        }
    }
}
