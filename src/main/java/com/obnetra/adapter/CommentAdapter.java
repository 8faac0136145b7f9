/*
 * Binds each Comment to a li_comment row by filling the user name, the formatted date, the text,
 * the consult title and an icon resource from the item; tapping a row does nothing.
 */
package com.obnetra.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import com.torbenix.framework.MvvmAdapter;
import com.obnetra.R;
import com.obnetra.pojo.Comment;
import com.obnetra.widget.StringUtils2;

public class CommentAdapter extends MvvmAdapter<Comment> {

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// Only a null convertView costs an inflate; a recycled row is refilled below.
		if (convertView == null) {
			convertView = inflate(R.layout.li_comment, parent);
		}
		Comment item = getItem(position);

		TextView userName = (TextView) convertView.findViewById(R.id.user_name);
		TextView date = (TextView) convertView.findViewById(R.id.date);
		TextView desc = (TextView) convertView.findViewById(R.id.desc);
		TextView consultTitle = (TextView) convertView
				.findViewById(R.id.consult_title);

		userName.setText(item.name);
		date.setText(StringUtils2.dateToString(item.date));
		desc.setText(item.desc);
		consultTitle.setText(item.consultTitle);

		ImageView image = (ImageView) convertView.findViewById(R.id.image);
		// iconResId is a drawable resource id held on the item, so no image loading is involved.
		image.setImageResource(item.iconResId);
		return convertView;
	}

	/**
	 * The handler is empty, so taps have no effect.
	 */
	@Override
	public void itemClicked(AdapterView adapterView, View view, int position,
			long id) {

	}
}
