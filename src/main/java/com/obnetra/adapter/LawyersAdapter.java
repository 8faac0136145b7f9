/*
 * Supplies li_lawyer_v1 rows for Lawyer items; getView only inflates or reuses the row and binds
 * no data, and taps do nothing. setupLawyer is a separate static binder. It fills a lawyer card
 * from a Consult with the display name, law firm, years of practice and a circular avatar, and
 * wires a love_it button to MainActivity.me.useTestPage.
 */
package com.obnetra.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import com.torbenix.framework.MvvmAdapter;
import com.obnetra.MainActivity;
import com.obnetra.PicassaHelper;
import com.obnetra.R;
import com.obnetra.pojo.Consult;
import com.obnetra.pojo.Lawyer;

public class LawyersAdapter extends MvvmAdapter<Lawyer> {

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		return (convertView == null) ? inflate(R.layout.li_lawyer_v1, parent)
				: convertView;
	}

	@Override
	public void itemClicked(AdapterView adapterView, View view, int position,
			long id) {
	}

	/**
	 * view must contain the title, organization, years, image and love_it ids; otherwise
	 * findViewById returns null and the calls below throw NullPointerException.
	 */
	public static void setupLawyer(View view, Consult item) {

		TextView title = (TextView) view.findViewById(R.id.title);
		TextView organization = (TextView) view
				.findViewById(R.id.organization);
		TextView years = (TextView) view.findViewById(R.id.years);

		title.setText(item.display_name);
		organization.setText(item.law_firm);
		// With 8 years this renders " •  执业 8 年".
		years.setText(" •  执业 " + item.getWorkYears() + " 年");

		ImageView image = (ImageView) view.findViewById(R.id.image);
		PicassaHelper.picassoCircle(item.avatar,image);
		// setOnClickListener replaces any earlier listener, so calling this repeatedly on one view
		// is harmless.
		view.findViewById(R.id.love_it).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				MainActivity.me.useTestPage();
			}
		});
	}
}
