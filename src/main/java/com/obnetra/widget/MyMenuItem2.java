/*
 * Uses the same row layout as MyMenuItem but exposes only the title text and the image toggle. The
 * middle title is never touched here, so it keeps whatever state the layout gives it.
 */
package com.obnetra.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obnetra.R;

public class MyMenuItem2 extends LinearLayout {
    public MyMenuItem2(Context context, AttributeSet attrs) {
        super(context, attrs);
        View v = LayoutInflater.from(context).inflate(R.layout.w_menu_item, null, false);
        addView(v);
    }


    public void setTitle(String title) {
        ((TextView) findViewById(R.id.menu_title)).setText(title);
    }



    public void showImage() {
        // Only ever shows the image; nothing here hides it again.
        findViewById(R.id.menu_img).setVisibility(VISIBLE);
    }

    @Override
    public void setOnClickListener(OnClickListener l) {
        super.setOnClickListener(l);
    }
}
