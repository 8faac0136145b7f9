/*
 * A row of text tabs built from the static datas list, with a weighted spacer on either side of
 * each tab and a thin vertical divider between neighbours. A tap goes to selectme, which passes
 * the tab's index to tabSelectListener. The highlight colour moves to that tab only when the
 * listener returns true. setTitle can later replace a tab's label by position.
 */
package com.obnetra.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import utils.ContextHolder;
import utils.Utils;

public class TextTitleTab extends LinearLayout {
    /**
     * Shared by every instance; each entry's index is what the listener receives, and it matches
     * the entry's list position.
     */
    static public List<TabData> datas = new ArrayList<TabData>();

    /**
     * Must be set before the first tap; gotoTab calls it without a null check, so a tap with none
     * set throws NullPointerException.
     */
    public TabSelectListener tabSelectListener;
    TabImageTextView[] tabs;

    static {
        datas.add(new TabData("区域", 0));
        datas.add(new TabData("擅长业务", 1));
        datas.add(new TabData("筛选", 2));
        datas.add(new TabData("智能排序", 3));
    }

    public void setTitle(int index,String title) {
        // index counts tabs only, not spacers or dividers, and must be between 0 and
        // datas.size()-1.
        tabs[index].setText(title);
    }

    public static class TabData {
        public String text;
        public int index;

        public TabData(String text, int index) {
            this.text = text;
            this.index = index;
        }
    }

    public class TabImageTextView extends TextView {
        public boolean selected = false;
        TabData tabData;

        public TabImageTextView(Context context, TabData tabData) {
            super(context);
            this.tabData = tabData;
            setText(tabData.text);
            LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            lp.gravity = Gravity.CENTER;
            setLayoutParams(lp);
            setGravity(Gravity.CENTER);
            setGravity(Gravity.CENTER);
            setTextColor(0xffd8e9ef);
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
            updateUI();
        }

        @Override
        public void setSelected(boolean selected) {
            // Does not call the View version; selection shows only through the text colour set in
            // updateUI.
            this.selected = selected;
            updateUI();
        }

        private void updateUI() {
            setTextColor(selected ? 0xff00ffff : 0xff444444);
        }
    }

    public TextTitleTab(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public void init() {
        tabs = new TabImageTextView[datas.size()];
        // With four entries this adds 16 children: each tab with a spacer before and after it,
        // three dividers, and one final spacer. That makes nine weight-1 spacers in all, so the
        // right edge gets two spacers and the left edge one.
        for (int i = 0; i < datas.size(); i++) {

            {
                View preLine = new View(ContextHolder.getContext());
                LayoutParams lp = new LayoutParams(0, LayoutParams.MATCH_PARENT);
                lp.weight = 1;
                addView(preLine, lp);
            }


            tabs[i] = new TabImageTextView(ContextHolder.getContext(), datas.get(i));
            tabs[i].setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    selectme(view);
                }
            });
            addView(tabs[i]);
            {
                View preLine = new View(ContextHolder.getContext());
                LayoutParams lp = new LayoutParams(0, LayoutParams.MATCH_PARENT);
                lp.weight = 1;
                addView(preLine, lp);
            }

            // Vertical divider between tabs
            if (i != datas.size() - 1) {
                View v = new View(ContextHolder.getContext());
                LayoutParams lp = new LayoutParams(Utils.dp2px(1), LayoutParams.MATCH_PARENT);
                // 1dp wide and inset 5dp at top and bottom, so it stops short of the bar's edges.
                lp.setMargins(0, Utils.dp2px(5), 0, Utils.dp2px(5));
                v.setBackgroundColor(0xff00ffff);
                addView(v, lp);
            }
        }
        {
            View preLine = new View(ContextHolder.getContext());
            LayoutParams lp = new LayoutParams(0, LayoutParams.MATCH_PARENT);
            lp.weight = 1;
            addView(preLine, lp);
        }

    }

    private boolean gotoTab(TabData data) {
        return tabSelectListener.onTabSelected(data.index);
    }

    /**
     * Notifies the listener with the clicked tab's index. If it accepts, only the clicked tab is
     * left marked selected; if it refuses, the marks stay as they were.
     */
    public void selectme(View view) {
        // A view that is not one of the tabs skips the listener and then has every mark cleared by
        // the second loop.
        for (TabImageTextView tiv : tabs) {
            if (tiv == view) {
                if (!gotoTab(tiv.tabData)) {
                    return;
                }
            }
        }
        for (TabImageTextView tiv : tabs) {
            tiv.setSelected(tiv == view);
        }
    }
}
