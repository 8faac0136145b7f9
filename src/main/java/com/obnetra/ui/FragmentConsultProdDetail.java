package com.obnetra.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obnetra.MainActivity;
import com.obnetra.R;
import com.obnetra.adapter.LawyersAdapter;
import com.obnetra.pojo.Consult;
import com.obnetra.pojo.ConsultServiceType;
import com.obnetra.widget.ConsultTypeAndPrice;
import com.obnetra.widget.MyTitleBar;

public class FragmentConsultProdDetail extends FragmentBaseOrderStarter {
	/**
	 * Static hand-off from showMe. There is one value for all instances, so the latest showMe call
	 * wins.
	 */
	private static Consult consult;

	public static void showMe(Consult c) {
		// Must be set before addFragment, because refreshUI reads it.
		consult = c;
		MainActivity.me.addFragment(FragmentConsultProdDetail.class);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(R.layout.f_consult_prod_detail, container, false);
	}

	@Override
	public void refreshUI() {
		// Hooks up the consult buttons from FragmentBaseOrderStarter against this page's root
		// view.
		super.initView(rootView);
		setupTitleBar((MyTitleBar) rootView.findViewById(R.id.title_bar), getTitle());
		LawyersAdapter.setupLawyer(rootView.findViewById(R.id.lawyer_summary), consult);
		setupProdct();

		rootView.findViewById(R.id.lawyer_summary).setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// Opens the lawyer page by the consult's lawyer_id.
				FragmentLawyerDetail.showMe(consult.lawyer_id);
			}
		});
	}

	private void setupProdct() {
		TextView title = (TextView) rootView.findViewById(R.id.consult_title);
		title.setText(consult.name);

		ConsultTypeAndPrice txtType = (ConsultTypeAndPrice) rootView.findViewById(R.id.consult_txt);
		ConsultTypeAndPrice voiceType = (ConsultTypeAndPrice) rootView.findViewById(R.id.consult_voice);
		ConsultTypeAndPrice videoType = (ConsultTypeAndPrice) rootView.findViewById(R.id.consult_video);

		// Each row gets its service type and the price for that same type below, so the three
		// views and types must stay matched.
		txtType.setConusltServiceType(ConsultServiceType.TXT);
		voiceType.setConusltServiceType(ConsultServiceType.VOICE);
		videoType.setConusltServiceType(ConsultServiceType.VIDEO);

		txtType.setRightText(consult.getPriceTxt(ConsultServiceType.TXT));
		voiceType.setRightText(consult.getPriceTxt(ConsultServiceType.VOICE));
		videoType.setRightText(consult.getPriceTxt(ConsultServiceType.VIDEO));

		TextView monthlyCounter = (TextView) rootView.findViewById(R.id.month_counter_others);
		monthlyCounter.setText(consult.getSummaryRating());

		TextView desc = (TextView) rootView.findViewById(R.id.consult_desc);
		desc.setText(consult.desc);
	}

	/**
	 * Static so other pages can reuse the same title bar setup. The share icon opens
	 * MainActivity's test page.
	 */
	public static void setupTitleBar(MyTitleBar titleBar, String title) {
		titleBar.setTitle(title);
		titleBar.setRightImgRes(R.drawable.share_nav);
		titleBar.setRightClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				MainActivity.me.useTestPage();
			}
		});
	}

	@Override
	protected String getTitle() {
		return "产品详情";
	}

}
