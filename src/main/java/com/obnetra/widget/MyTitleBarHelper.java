/*
 * Wraps a content view in a vertical LinearLayout under a new MyTitleBar and returns that wrapper
 * for the caller to use instead.
 */
package com.obnetra.widget;

import android.view.View;
import android.widget.LinearLayout;

public class MyTitleBarHelper {

    public static View addTitleBar(View v){

        LinearLayout ll = new LinearLayout(v.getContext());
        ll.setOrientation(LinearLayout.VERTICAL);

        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.WRAP_CONTENT);
        ll.addView(new MyTitleBar(v.getContext()),lp);
        LinearLayout.LayoutParams lp2 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,LinearLayout.LayoutParams.MATCH_PARENT);
        // v must not already have a parent, or addView throws IllegalStateException.
        ll.addView(v,lp2);
        return ll;
    }

}
