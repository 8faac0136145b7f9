/*
 * A compound row that inflates a layout holding a title, a left icon and a right-hand text, and
 * keeps references to all three. Callers fill it through setRightText and setConsultServiceType.
 * The latter sets the icon and title from the type, and adds a fixed suffix to the title for every
 * type except TXT.
 */
package com.obnetra.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obnetra.R;
import com.obnetra.pojo.ConsultServiceType;

public class ConsultTypeAndPrice extends LinearLayout {

    private TextView title;
    private ImageView left;
    private TextView right;

    /**
     * Only recorded here; the views keep the layout's own content until setConsultServiceType
     * runs.
     */
    private ConsultServiceType serviceType=ConsultServiceType.TXT;

    public ConsultTypeAndPrice(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public void init(Context context) {
        View v = LayoutInflater.from(context).inflate(R.layout.w_consult_price_type, null, false);
        title = (TextView) v.findViewById(R.id.title);
        left = (ImageView) v.findViewById(R.id.btn_left);
        right = (TextView) v.findViewById(R.id.txt_right);
        addView(v, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public void setRightText(String text) {
        this.right.setText(text);
    }

    public void setConsultServiceType(ConsultServiceType type) {
        this.serviceType = type;
        left.setImageResource(type.getResId());
        if(type== ConsultServiceType.TXT){
            title.setText(type.getTitle());
        }else{
            title.setText(type.getTitle()+"(10分钟起)");
        }
    }

}
