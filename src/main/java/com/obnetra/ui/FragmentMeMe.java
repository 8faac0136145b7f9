/*
 * Shows the signed-in user's details and a sign-out control. refreshUI puts fixed labels on five
 * rows, fills the gender and phone rows from the login bean's sex and mobile, leaves fixed text on
 * email and location, and points those four rows at FragmentTest. Tapping exit logs out through
 * LoginModel and then returns to the home screen.
 */
package com.obnetra.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.torbenix.framework.MvvmFragment;
import com.obnetra.MainActivity;
import com.obnetra.R;
import com.obnetra.login.LoginModel;
import com.obnetra.pojo.UserMe;
import com.obnetra.widget.MyMenuItem;

public class FragmentMeMe extends MvvmFragment {

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// initialize the fragment
		View view = inflater.inflate(R.layout.f_me_me, container, false);
		return view;
	}

	@Override
	public void refreshUI() {
		MyMenuItem icon = rootView.findViewById(R.id.me_me_icon);
		MyMenuItem email = rootView.findViewById(R.id.me_me_email);
		MyMenuItem gender = rootView.findViewById(R.id.me_me_gender);
		MyMenuItem location = rootView.findViewById(R.id.me_me_location);
		MyMenuItem phone = rootView.findViewById(R.id.me_me_phone);


		icon.showImage();
		email.setTitle("邮箱");//TODO:服务器
		gender.setTitle("性别");
		location.setTitle("所在地");//TODO:服务器
		phone.setTitle("电话");

		// Fetched after the labels are set; it must not be null here, since its fields are read
		// directly below.
		UserMe me = LoginModel.sInstance.getLoginBean();

		email.setMiddleTitle("TODO:服务器");//TODO:服务器
		// The raw sex value is shown as it is, with no mapping to a label.
		gender.setMiddleTitle(me.sex);//TODO:性别对应
		location.setMiddleTitle("TODO:服务器");
		phone.setMiddleTitle(me.mobile);

		setOnClickListener(email, FragmentTest.class);
		setOnClickListener(gender, FragmentTest.class);
		setOnClickListener(location, FragmentTest.class);
		setOnClickListener(phone, FragmentTest.class);

		TextView exit = rootView.findViewById(R.id.me_me_exit);
		exit.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				LoginModel.sInstance.logout();
				MainActivity.me.gotoHome();
			}
		});
	}


	/**
	 * Same helper as in FragmentMe: each click adds a new instance of fragmentClass through the
	 * activity.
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
