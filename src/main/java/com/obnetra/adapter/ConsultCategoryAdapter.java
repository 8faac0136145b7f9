/*
 * Feeds consult categories to li_home_icon cells, each a single TextView showing area_name, with
 * an optional icon drawn above the text. Two shared static instances are built on
 * ConsultCategory.dataInHome. Taps on forHomePage add FragmentConsultProds through
 * MainActivity.me. forLawyerDetailPage overrides getView to show text only and ignores taps.
 */
package com.obnetra.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import com.torbenix.framework.MvvmAdapter;
import com.obnetra.MainActivity;
import com.obnetra.R;
import com.obnetra.pojo.ConsultCategory;
import com.obnetra.ui.FragmentConsultProds;

import java.util.List;

public class ConsultCategoryAdapter extends MvvmAdapter<ConsultCategory> {

	/**
	 * Leaves the data to be supplied later through setData.
	 */
	public ConsultCategoryAdapter() {
	}

	public ConsultCategoryAdapter(List<ConsultCategory> categories) {
		super();
		setData(categories);
	}

	/**
	 * Built once at class load and shared by every screen that uses it.
	 */
	public static ConsultCategoryAdapter forHomePage = new ConsultCategoryAdapter(
			ConsultCategory.dataInHome);

	/** 律师详情页面 默认不可点击*/
	public static ConsultCategoryAdapter forLawyerDetailPage = new ConsultCategoryAdapter(
			ConsultCategory.dataInHome) {
		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			// The override inflates the same cell but sets no icon.
			if (convertView == null) {
				convertView = inflate(R.layout.li_home_icon, parent);
			}
			((TextView) convertView).setText(getItem(position).area_name);
			return convertView;
		}
		@Override
		public void itemClicked(AdapterView adapterView, View view,
				int position, long id) {
			
		}
	};

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// Text and icon are set on every call, so a recycled convertView shows this position.
		if (convertView == null) {
			convertView = inflate(R.layout.li_home_icon, parent);
		}
		// The cast requires the root of li_home_icon to be a TextView.
		TextView textView = (TextView) convertView;
		textView.setText(getItem(position).area_name);
		// An iconRes of 0 means no icon, and getDrawable is called only for a nonzero id.
		if (getItem(position).iconRes != 0) {
			//有图标加图标
			textView.setCompoundDrawablesWithIntrinsicBounds(null,
					getDrawable(getItem(position).iconRes), null, null);
		}
		return convertView;
	}

	@Override
	public void itemClicked(AdapterView adapterView, View view, int position,
			long id) {
		// The tapped position is not passed on, so every category opens the same
		// FragmentConsultProds screen.
		MainActivity.me.addFragment(FragmentConsultProds.class);
	}
}
