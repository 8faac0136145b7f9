/*
 * A title bar built from the w_title_bar layout, with a title text, a left image button and a
 * right image button. Both constructors run init, so a bar created in code matches one from XML.
 * The right button is shown and given an image only when setRightImgRes is called.
 */
package com.obnetra.widget;

import android.app.Activity;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obnetra.R;

public class MyTitleBar extends LinearLayout {
    private TextView title;
    private ImageView left;
    private ImageView right;

    public MyTitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public MyTitleBar(Context context) {
        super(context);
        init(context);
    }

    public void init(Context context) {
        View v = LayoutInflater.from(context).inflate(R.layout.w_title_bar, null, false);
        title = (TextView) v.findViewById(R.id.title);
        left = (ImageView) v.findViewById(R.id.btn_left);
        right=(ImageView) v.findViewById(R.id.btn_right);
        // The layout was inflated with a null root, so its own root layout params are dropped and
        // these make it fill the width.
        addView(v, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // The left button defaults to the host activity's back action
        setLeftClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                ((Activity)getContext()).onBackPressed();
            }
        });
    }

    public void setTitle(String txt){
        title.setText(txt);
    }

    public void setLeftClickListener(OnClickListener l){
        // A view keeps one click listener, so this replaces the handler installed in init, which
        // needs the context to be an Activity.
        left.setOnClickListener(l);
    }
    public void setRightClickListener(OnClickListener l){
        right.setOnClickListener(l);
    }
    public void setRightImgRes(int resId){
        right.setVisibility(VISIBLE);
        right.setImageResource(resId);
    }
}
