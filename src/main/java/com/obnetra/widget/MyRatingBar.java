/*
 * A row of five star images, each starting empty with a 2dp left margin; setRating picks full,
 * half or empty for each star.
 */
package com.obnetra.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.obnetra.R;

import utils.Utils;

public class MyRatingBar extends LinearLayout {

    ImageView[] stars=new ImageView[5];

    public MyRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);

        for(int i=0;i<5;i++){
            ImageView star=new ImageView(context);
            stars[i]=star;
            star.setImageResource(R.drawable.star_list_un);
            LayoutParams lp=new LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.WRAP_CONTENT);
            lp.setMargins(Utils.dp2px(2),0,0,0);
            addView(star,lp);
        }
    }

    public void setRating(float rating){
        for(int i=0;i<5;i++){
            ImageView one=stars[i];
            // Star i is full above i+0.8 and half above i+0.3. For a rating of 3.5, stars 0 to 2
            // are full, star 3 is half (3.5 > 3.3) and star 4 is empty.
            if(rating>i+0.8)
                one.setImageResource(R.drawable.star_list_nor);
            else if(rating>i+0.3)
                one.setImageResource(R.drawable.star_list_half);
            else
                one.setImageResource(R.drawable.star_list_un);
        }
    }


}
