/*
 * A two-level category picker with a left list, a right list and a cancel area. setData fills the
 * left list. Tapping a left item stores it in selectedCategory and then either fills the right
 * list with its children or, after enableSingle, finishes at once. Tapping a right item stores
 * that child and finishes, and finishing calls the cancel-area listener with a null view.
 */
package com.obnetra.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.torbenix.framework.MvvmAdapter;
import com.obnetra.R;
import com.obnetra.pojo.BaseCategory;

import java.util.List;

import utils.ContextHolder;
import utils.Utils;

public class TwoListSelect extends FrameLayout {
    ListView leftList;
    ListView rightList;
    View.OnClickListener cancelAreaClickListener;
    View cancelArea;
    CategoryAdapter leftAdapter = new CategoryAdapter();
    CategoryAdapter rightAdapter = new CategoryAdapter();
    boolean isSingle = false;
    /**
     * A tap on the cancel area finishes without clearing this, so after a two-level pick is
     * cancelled it can still hold the left item last tapped.
     */
    public BaseCategory selectedCategory;

    public TwoListSelect(Context context, AttributeSet attrs) {
        super(context, attrs);
        View v = LayoutInflater.from(context).inflate(R.layout.w_two_list_select, null, true);
        // Must be attached before updateUI, which finds the lists through this view's
        // findViewById.
        addView(v);
        cancelArea = v.findViewById(R.id.cancel_area);
        cancelArea.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                finished();
            }
        });
        updateUI();
    }

    public void enableSingle() {
        // Runs updateUI again to hide the right list; the adapters stay the same, so data already
        // loaded is kept.
        isSingle = true;
        updateUI();
    }

    public void setData(List<BaseCategory> data) {
        leftAdapter.setData(data);
    }

    public static class CategoryAdapter extends MvvmAdapter<BaseCategory> {
        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            // Reused rows keep the padding given at creation; colour, text and size are set on
            // every call.
            if (view == null) {
                view = new TextView(ContextHolder.getContext());
                view.setPadding(Utils.dp2px(5), Utils.dp2px(5), Utils.dp2px(5), Utils.dp2px(5));
            }
            TextView tv = (TextView) view;
            tv.setTextColor(ContextHolder.getContext().getResources().getColor(R.color.mrfa_text_c_darkgray));
            tv.setText(getItem(i).name);
            tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);

            return tv;
        }
    }

    public void updateUI() {
        leftList = (ListView) findViewById(R.id.listview_left);
        leftList.setAdapter(leftAdapter);
        leftList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                leftSelected(i);
            }
        });
        // In single mode the right list is hidden, so only left taps are offered and each one ends
        // the pick.
        if (isSingle)
            rightList.setVisibility(View.GONE);
        rightList = (ListView) findViewById(R.id.listview_right);
        rightList.setAdapter(rightAdapter);
        rightList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                rightSelected(i);
            }
        });

    }

    private void rightSelected(int i) {
        this.selectedCategory = rightAdapter.getItem(i);
        finished();
    }

    private void finished() {
        if (cancelAreaClickListener != null)
            cancelAreaClickListener.onClick(null);
    }

    private void leftSelected(int i) {
        BaseCategory selected = leftAdapter.getItem(i);

        this.selectedCategory = selected;

        // In two-level mode the right list is replaced by the children of the tapped left item, so
        // it always shows the last left choice.
        if (!isSingle)
            rightAdapter.setData(selected.children);
        else
            finished();
    }

    public void setOnCancelAreaClickListener(OnClickListener l) {
        cancelAreaClickListener = l;
    }
}
