/*
 * Shared base for screens with instant and scheduled consult buttons. initView wires each button
 * to show its overlay page, and each page's cancel area hides it again. Subclasses must call
 * initView with their root view. The pages are looked up through getView, so clicks only work once
 * the fragment has a view.
 */
package com.obnetra.ui;

import android.view.View;
import android.view.ViewGroup;

import com.torbenix.framework.MvvmFragment;
import com.obnetra.R;

public class FragmentBaseOrderStarter extends MvvmFragment {
	public void initView(View rootView) {
		rootView.findViewById(R.id.btn_immediately_consult).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				showOrderPreparePage(true);
			}
		});
		rootView.findViewById(R.id.btn_appointment_consult).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				showOrderSelectTimePage(true);
			}
		});
	}

	/**
	 * INVISIBLE hides the page but keeps its layout space. The cancel listener is set anew on each
	 * call, replacing the previous one.
	 */
	private void showOrderPreparePage(boolean isShow) {
		ViewGroup vp = (ViewGroup) getView().findViewById(R.id.page_order_prepare);
		vp.setVisibility(isShow ? View.VISIBLE : View.INVISIBLE);
		vp.findViewById(R.id.cancel_area).setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				showOrderPreparePage(false);
			}
		});
	}

	private void showOrderSelectTimePage(boolean isShow) {
		ViewGroup vp = (ViewGroup) getView().findViewById(R.id.page_order_select_time);
		vp.setVisibility(isShow ? View.VISIBLE : View.INVISIBLE);
		vp.findViewById(R.id.cancel_area).setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				showOrderSelectTimePage(false);
			}
		});
	}
}
