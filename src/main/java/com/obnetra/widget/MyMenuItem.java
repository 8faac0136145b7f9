/*
 * A menu row built from the w_menu_item layout; its setters look up child views by id on each call
 * and change their text or visibility.
 */
package com.obnetra.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obnetra.R;

public class MyMenuItem extends LinearLayout {
    public MyMenuItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        View v = LayoutInflater.from(context).inflate(R.layout.w_menu_item, null, false);
        addView(v);
    }


    public void setTitle(String title) {
        ((TextView) findViewById(R.id.menu_title)).setText(title);
    }

    public void setMiddleTitle(String title) {
        // The middle title is made visible before its text is set, so one call both shows and
        // fills it.
        findViewById(R.id.menu_title_middle).setVisibility(VISIBLE);
        ((TextView) findViewById(R.id.menu_title_middle)).setText(title);
    }

    public void showImage() {
        findViewById(R.id.menu_img).setVisibility(VISIBLE);
    }

    @Override
    public void setOnClickListener(OnClickListener l) {
        super.setOnClickListener(l);
    }
}
