package com.obnetra.ui;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.torbenix.framework.MvvmFragment;

/**
 * Placeholder page for what is not built yet; it shows its title.
 */
public class FragmentTest extends MvvmFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        TextView text = new TextView(inflater.getContext());
        text.setGravity(Gravity.CENTER);
        text.setText(getTitle());
        return text;
    }
}
