/*
 * A checkable text view. Only the constructor that takes attributes, the one XML inflation uses,
 * applies wrap-content LinearLayout params, the unchecked state and centered gravity. The other
 * two constructors keep the CheckedTextView defaults.
 */
package com.torbenix.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.LinearLayout;

public class TabImageTextView extends CheckedTextView {

    public TabImageTextView(Context context) {
        super(context);
    }

    public TabImageTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        this.setChecked(false);
        this.setGravity(Gravity.CENTER);
    }

    public TabImageTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }
}
