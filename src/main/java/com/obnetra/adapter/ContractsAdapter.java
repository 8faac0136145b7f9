/*
 * Shows Contract items as li_contract rows and opens FragmentContractDetail when a row is tapped.
 * getView fills the name, type, organization, a lawyer line, a download count and an icon resource
 * from each item.
 */
package com.obnetra.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import com.torbenix.framework.MvvmAdapter;
import com.obnetra.MainActivity;
import com.obnetra.R;
import com.obnetra.pojo.Contract;
import com.obnetra.ui.FragmentContractDetail;

public class ContractsAdapter extends MvvmAdapter<Contract> {

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = inflate(R.layout.li_contract, parent);
		}
		Contract item = getItem(position);

		TextView title = (TextView) convertView.findViewById(R.id.title);
		TextView type = (TextView) convertView.findViewById(R.id.subtitle);
		TextView org = (TextView) convertView
				.findViewById(R.id.organization);
		TextView lawyer = (TextView) convertView
				.findViewById(R.id.lawyer);
		TextView download = (TextView) convertView
				.findViewById(R.id.download_count);

		title.setText(item.name);
		type.setText(item.type);
		org.setText(item.organization);
		// The lawyer name sits between 来自 and 律师, with a space on each side.
		lawyer.setText("来自 " + item.lawyer + " 律师");
		// The count follows 下载 and two spaces, so 42 shows as 下载  42.
		download.setText("下载  " + item.download);
		
		ImageView image = (ImageView) convertView.findViewById(R.id.image);
		image.setImageResource(item.iconResId);
		return convertView;
	}

	@Override
	public void itemClicked(AdapterView adapterView, View view, int position,
			long id) {
		// position is unused, so every row opens the same detail fragment class.
		MainActivity.me.addFragment( FragmentContractDetail.class);
	}
}
