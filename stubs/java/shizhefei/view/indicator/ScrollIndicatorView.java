/* Stand-in for the shizhefei view-pager indicator library, which no registry serves: the row of tabs, with the colour bar under the selected one. */
package shizhefei.view.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import shizhefei.view.indicator.slidebar.ColorBar;
import shizhefei.view.indicator.transition.OnTransitionTextListener;

/**
 * This is a plain LinearLayout, so tabs wider than the row are clipped rather than scrolled,
 * unlike the library's ScrollIndicatorView, which scrolls horizontally.
 */
public class ScrollIndicatorView extends LinearLayout {
    private ColorBar scrollBar;
    private OnTransitionTextListener transitionListener;
    private boolean splitAuto;
    private int currentItem;
    private final Paint barPaint = new Paint();

    public ScrollIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setScrollBar(ColorBar scrollBar) {
        this.scrollBar = scrollBar;
        invalidate();
    }

    public void setOnTransitionListener(OnTransitionTextListener transitionListener) {
        this.transitionListener = transitionListener;
    }

    /** With split on, the tabs share the width equally. */
    public void setSplitAuto(boolean splitAuto) {
        this.splitAuto = splitAuto;
    }

    void setTabs(IndicatorViewPager.IndicatorFragmentPagerAdapter adapter) {
        removeAllViews();
        for (int i = 0; i < adapter.getCount(); i++) {
            View tab = adapter.getViewForTab(i, null, this);
            addView(tab, splitAuto ? new LayoutParams(0, LayoutParams.MATCH_PARENT, 1)
                    : new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        }
    }

    void setCurrentItem(int item) {
        currentItem = item;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setSelected(i == item);
            if (transitionListener != null) {
                transitionListener.onTransition(getChildAt(i), i == item);
            }
        }
        invalidate();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        View tab = getChildAt(currentItem);
        if (scrollBar == null || tab == null) {
            return;
        }
        int width = scrollBar.getWidth() > 0 ? scrollBar.getWidth() : tab.getWidth();
        int center = (tab.getLeft() + tab.getRight()) / 2;
        barPaint.setColor(scrollBar.getColor());
        // The bar is drawn still under the selected tab and jumps between tabs, where the library
        // slides it as the page is swiped.
        canvas.drawRect(center - width / 2, getHeight() - scrollBar.getHeight(), center + width / 2, getHeight(), barPaint);
    }
}
