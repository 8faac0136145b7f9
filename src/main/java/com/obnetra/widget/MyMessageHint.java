/*
 * An ImageView that shows the empty message-bubble drawable as soon as it is created.
 */
package com.obnetra.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

import com.obnetra.R;

public class MyMessageHint extends ImageView {

    public MyMessageHint(Context context, AttributeSet attrs) {
        super(context,attrs);
        setImageResource(R.drawable.msg_bubble_empty);

    }
}
