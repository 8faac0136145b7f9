/*
 * Shows Order items in the same li_consult row layout and fields as ConsultAdapter: name, law
 * firm, a base price label, display name, years of practice and an avatar. A tap starts a
 * NimHelper session for the tapped order instead of opening a detail screen.
 */
package com.obnetra.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import com.torbenix.framework.MvvmAdapter;
import com.obnetra.NimHelper;
import com.obnetra.PicassaHelper;
import com.obnetra.R;
import com.obnetra.pojo.Order;

public class OrderAdapter extends MvvmAdapter<Order> {

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			// This reuses li_consult, so the ids looked up below must exist in that layout.
			convertView = inflate(R.layout.li_consult, parent);
		}
		Order item = getItem(position);

		TextView title = (TextView) convertView.findViewById(R.id.title);
		TextView org = (TextView) convertView
				.findViewById(R.id.organization);
		TextView basePrice = (TextView) convertView
				.findViewById(R.id.base_price);
		TextView desc = (TextView) convertView
				.findViewById(R.id.subtitle);
		TextView years = (TextView) convertView
				.findViewById(R.id.years);

		title.setText(item.name);
		org.setText(item.law_firm);
		// A base price of 300 shows as 300元起.
		basePrice.setText( item.getBasePrice() + "元起");
		desc.setText(item.display_name);
		years.setText("执业"+item.getWorkYears()+"年");

		ImageView image = (ImageView) convertView.findViewById(R.id.image);
		PicassaHelper.picasso(item.avatar,image);
		return convertView;
	}

	@Override
	public void itemClicked(AdapterView adapterView, View view, int position,
			long id) {
		// The Order at the tapped position is the one handed to the session.
		Order item = getItem(position);		
		NimHelper.startSession(item);
	}
}
