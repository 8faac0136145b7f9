/*
 * Builds the account menu: refreshUI finds six MyMenuItem rows in rootView, gives each a fixed
 * title, shows an image on the first, and wires each to open a fragment through MainActivity.me.
 * The profile row opens FragmentMeMe and the order row opens FragmentMeOrderHistory, while the
 * other four all open FragmentTest.
 */
package com.obnetra.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.torbenix.framework.MvvmFragment;
import com.obnetra.MainActivity;
import com.obnetra.R;
import com.obnetra.widget.MyMenuItem;

public class FragmentMe extends MvvmFragment {

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// initialize the fragment
		View view = inflater.inflate(R.layout.f_me, container, false);
		return view;
	}


	@Override
	public void refreshUI() {
		MyMenuItem me = rootView.findViewById(R.id.me_me);
		MyMenuItem order = rootView.findViewById(R.id.me_order);
		MyMenuItem myFavor = rootView.findViewById(R.id.me_my_favor);
		MyMenuItem beLawyer = rootView.findViewById(R.id.me_be_lawyer);
		MyMenuItem feedback = rootView.findViewById(R.id.me_feedback);
		MyMenuItem agreements = rootView.findViewById(R.id.me_agreements);



		me.showImage();
		me.setTitle("10000****00");

		order.setTitle("我的交易");

		myFavor.setTitle("我的关注");

		beLawyer.setTitle("律师认证");

		feedback.setTitle("意见反馈");

		agreements.setTitle("相关协议");


		setOnClickListener(me, FragmentMeMe.class);
		setOnClickListener(order, FragmentMeOrderHistory.class);
		setOnClickListener(myFavor, FragmentTest.class);
		setOnClickListener(beLawyer, FragmentTest.class);
		setOnClickListener(feedback, FragmentTest.class);
		setOnClickListener(agreements, FragmentTest.class);


	}


	/**
	 * Each click adds a fresh instance of fragmentClass through the activity; the parameter is
	 * final so the anonymous listener can capture it.
	 */
	public void setOnClickListener(MyMenuItem menu, final Class<? extends MvvmFragment> fragmentClass) {
		menu.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				MainActivity.me.addFragment(fragmentClass);
			}
		});
	}
}
