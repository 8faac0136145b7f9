/*
 * A filter overlay that inflates its layout and forwards taps on its cancel area to a listener set
 * by setOnCancelAreaClickListener.
 */
package com.obnetra.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.obnetra.R;
import com.obnetra.pojo.BaseCategory;

public class LawyersFilterSelect extends FrameLayout {
    View.OnClickListener cancelAreaClickListener;
    View cancelArea;
    public BaseCategory selectedCategory;

    public LawyersFilterSelect(Context context, AttributeSet attrs) {
        super(context, attrs);
        View v = LayoutInflater.from(context).inflate(R.layout.l_lawyers_filter, null, true);
        cancelArea = v.findViewById(R.id.cancel_area);
        cancelArea.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                finished();
            }
        });
        addView(v);
    }

    private void rightSelected(int i) {
        finished();
    }

    private void finished() {
        // The listener receives null instead of a view, so it must not rely on its argument; with
        // no listener set the tap has no effect.
        if (cancelAreaClickListener != null)
            cancelAreaClickListener.onClick(null);
    }

    public void setOnCancelAreaClickListener(OnClickListener l) {
        cancelAreaClickListener = l;
    }
}
