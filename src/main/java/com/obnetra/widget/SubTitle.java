/*
 * A section heading that inflates the l_home_sub_title layout into itself and lets callers set its
 * title text, looking up the title view on each call.
 */
package com.obnetra.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obnetra.R;

public class SubTitle extends LinearLayout {
    public SubTitle(Context context, AttributeSet attrs) {
        super(context, attrs);
        View v = LayoutInflater.from(context).inflate(R.layout.l_home_sub_title, null, true);
        // Explicit params make the heading fill the width, since inflating with a null root leaves
        // no layout params.
        addView(v, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    public void setColorBar(int color) {
    }

    public void setTitle(String title) {
        ((TextView) findViewById(R.id.title)).setText(title);
    }

    public void hideMore() {
    }

    public void setMoreListener(OnClickListener l) {
    }
}
