/*
 * Lists past orders in li_me_order_history rows, showing each Order's name, its start date and its
 * base price; tapping a row does nothing.
 */
package com.obnetra.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.TextView;

import com.torbenix.framework.MvvmAdapter;
import com.obnetra.R;
import com.obnetra.pojo.Order;
import com.obnetra.widget.StringUtils2;

public class MeOrderHistoryAdapter extends MvvmAdapter<Order> {

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = inflate(R.layout.li_me_order_history, parent);
		}
		Order item = getItem(position);

		TextView title = (TextView) convertView.findViewById(R.id.title);
		TextView desc = (TextView) convertView.findViewById(R.id.subtitle);
		TextView money = (TextView) convertView
				.findViewById(R.id.money_counter);
		
		title.setText( item.name);
		// The order's start date as MM-dd, e.g. 07-28.
		desc.setText(StringUtils2.dateToString(item.orderTimeStart).substring(5));
		// If getBasePrice returns an int, String.valueOf keeps setText from reading it as a string
		// resource id.
		money.setText(String.valueOf(item.getBasePrice()));
		
		return convertView;
	}

	@Override
	public void itemClicked(AdapterView adapterView, View view, int position,
			long id) {
	}
}
