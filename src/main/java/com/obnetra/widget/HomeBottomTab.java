/*
 * A bottom tab bar that builds one weighted icon-and-label tab per entry of the static datas list.
 * When a tab is tapped, it asks MainActivity to show the fragment class tied to that tab. Taps and
 * select(i) both go through selectme, and the highlight moves only when gotoHomeFragment returns
 * true. lastSelected records which tab is highlighted. Each tab swaps between its normal and
 * pressed drawable when its selected flag changes.
 */
package com.obnetra.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.torbenix.framework.MvvmFragment;
import com.obnetra.MainActivity;
import com.obnetra.R;
import com.obnetra.ui.FragmentHomePage;
import com.obnetra.ui.FragmentMe;
import com.obnetra.ui.FragmentMyOrderWrapper;

import java.util.ArrayList;
import java.util.List;

import utils.ContextHolder;
import utils.Utils;

public class HomeBottomTab extends LinearLayout {
    /**
     * Shared by every HomeBottomTab; its order fixes the tab positions, so index 0 of select(i) is
     * the first entry added below.
     */
    static public List<TabData> datas = new ArrayList<TabData>();

    TabImageTextView[] tabs;
    TabImageTextView lastSelected;

    static {
        datas.add(new TabData("首页", R.drawable.tab_home_nor, R.drawable.tab_home_pre, FragmentHomePage.class));
        datas.add(new TabData("我的咨询", R.drawable.tab_consultation_nor, R.drawable.tab_consultation_pre, FragmentMyOrderWrapper.class));
        datas.add(new TabData("个人中心", R.drawable.tab_me_nor, R.drawable.tab_me_pre, FragmentMe.class));
    }

    public static class TabData {
        public String text;
        public int resIdNor;
        public int resIdPress;
        public Class<? extends MvvmFragment> cls;

        public TabData(String text, int resIdNor, int resIdPress, Class<? extends MvvmFragment> cls) {
            this.text = text;
            this.resIdNor = resIdNor;
            this.resIdPress = resIdPress;
            this.cls = cls;
        }
    }

    public class TabImageTextView extends TextView {
        public boolean selected = false;
        TabData tabData;

        public TabImageTextView(Context context, TabData tabData) {
            super(context);
            this.tabData = tabData;
            setText(tabData.text);
            LayoutParams lp = new LayoutParams(0, LayoutParams.WRAP_CONTENT);
            lp.weight = 1;
            lp.gravity = Gravity.CENTER;
            setLayoutParams(lp);
            setGravity(Gravity.CENTER);
            // A negative padding of 3dp pulls the label up into the icon's space.
            setCompoundDrawablePadding(Utils.dp2px(-3));
            setGravity(Gravity.CENTER);
            setTextColor(0xffd8e9ef);
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
            updateUI();
        }

        /**
         * Does not call the View version, so the view's built-in selected state is left alone and
         * selection shows only through the swapped top drawable.
         */
        @Override
        public void setSelected(boolean selected) {
            this.selected = selected;
            updateUI();
        }

        private void updateUI() {
            int resId = selected ? tabData.resIdPress : tabData.resIdNor;
            // Loads through the application context held by ContextHolder rather than this view's
            // context.
            final Drawable img = ContextHolder.getContext().getResources().getDrawable(resId);
            setCompoundDrawablesWithIntrinsicBounds(null, img, null, null);
        }
    }

    public HomeBottomTab(Context context, AttributeSet attrs) {
        super(context, attrs);
        setBackgroundColor(0xff1c2c5a);
        init();
    }

    public void init() {
        // Built once per instance; tab i here matches datas.get(i), which select(i) relies on.
        tabs = new TabImageTextView[datas.size()];
        for (int i = 0; i < datas.size(); i++) {
            tabs[i] = new TabImageTextView(ContextHolder.getContext(), datas.get(i));
            tabs[i].setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    selectme(view);
                }
            });
            addView(tabs[i]);
        }
    }

    private boolean gotoFragment(TabData data) {
        // Requires the view to sit inside a MainActivity; any other host makes this cast throw
        // ClassCastException when a tab is tapped.
        return ((MainActivity) getContext()).gotoHomeFragment(data.cls);
    }

    public void select(int i) {
        // Goes through the same path as a tap, so a refused switch leaves the highlight unchanged;
        // an index outside 0 to datas.size()-1 throws ArrayIndexOutOfBoundsException.
        selectme(tabs[i]);
    }

    // Selects the clicked tab only if the host activity switched fragments; otherwise the previous tab stays.
    private void selectme(View view) {
        // Only lastSelected is marked. A tap on it does nothing; a switch moves the mark to the
        // tapped tab. If MainActivity refuses the switch, the previous tab stays marked, so
        // lastSelected follows the fragment on screen. Before any switch succeeds, lastSelected
        // is null and no tab stays highlighted.
        for (TabImageTextView tiv : tabs) {
            if(tiv==view&&tiv.selected){
                lastSelected=tiv;
            }
            else if (tiv == view) {
                if (gotoFragment(tiv.tabData)) {
                    if(lastSelected!=null){
                        lastSelected.setSelected(false);
                    }
                    tiv.setSelected(tiv == view);
                    lastSelected=tiv;
                }
            }
        }
    }
}
