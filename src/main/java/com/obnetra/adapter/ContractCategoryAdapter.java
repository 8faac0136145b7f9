/*
 * Feeds contract categories to li_home_icon cells, each a TextView showing the category name with
 * its icon above the text. Any tap opens FragmentContracts through MainActivity.me. A shared
 * forHomePage instance is built at class load from ContractCategory.dataInHome.
 */
package com.obnetra.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import com.torbenix.framework.MvvmAdapter;
import com.obnetra.MainActivity;
import com.obnetra.R;
import com.obnetra.pojo.ContractCategory;
import com.obnetra.ui.FragmentContracts;

import java.util.List;

public class ContractCategoryAdapter extends MvvmAdapter<ContractCategory> {

	public ContractCategoryAdapter() {
	}

	/**
	 * Sets the given list as the adapter's data at construction.
	 */
	public ContractCategoryAdapter(List<ContractCategory> categories) {
		super();
		setData(categories);
	}

	public static ContractCategoryAdapter forHomePage = new ContractCategoryAdapter(ContractCategory.dataInHome);

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// Content is set on every call, so a recycled convertView shows this position.
		if (convertView == null) {
			convertView = inflate(R.layout.li_home_icon, parent);
		}
		// The cast requires the root of li_home_icon to be a TextView.
		TextView textView = (TextView) convertView;
		textView.setText(getItem(position).name);
		// Unlike ConsultCategoryAdapter, this passes iconRes on with no zero check.
		textView.setCompoundDrawablesWithIntrinsicBounds(null,
				getDrawable(getItem(position).iconRes), null, null);
		return convertView;
	}

	@Override
	public void itemClicked(AdapterView adapterView, View view, int position,
			long id) {
		MainActivity.me.addFragment(FragmentContracts.class);
	}
}
