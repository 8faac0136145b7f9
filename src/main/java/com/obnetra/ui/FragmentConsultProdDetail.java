/*
 * Shows one consult product. showMe packs the consult into the fragment's arguments and asks
 * MainActivity to add the page. refreshUI later reads the consult back and fills the title bar,
 * lawyer summary, prices, rating and description. Because it extends the order starter, the same
 * screen also opens the instant and scheduled consult pages. Tapping the lawyer summary opens that
 * lawyer's detail page.
 */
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
	private static final String KEY_CONSULT = "KEY_CONSULT";
	/**
	 * This page's own consult, read from its arguments, so each page keeps the one it was opened
	 * with, also when it is rebuilt.
	 */
	private Consult consult;

	public static void showMe(Consult c) {
		Bundle bundle = new Bundle();
		bundle.putSerializable(KEY_CONSULT, c);
		MainActivity.me.addFragment(FragmentConsultProdDetail.class, bundle);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(R.layout.f_consult_prod_detail, container, false);
	}

	@Override
	public void refreshUI() {
		// The consult must be read first, since setupProduct and the lawyer click both use it.
		consult = (Consult) getArguments().getSerializable(KEY_CONSULT);
		// Wires the base class's two consult buttons to this page's root view.
		super.initView(rootView);
		setupTitleBar((MyTitleBar) rootView.findViewById(R.id.title_bar), getTitle());
		LawyersAdapter.setupLawyer(rootView.findViewById(R.id.lawyer_summary), consult);
		setupProduct();

		rootView.findViewById(R.id.lawyer_summary).setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				FragmentLawyerDetail.showMe(consult.lawyer_id);
			}
		});
	}

	private void setupProduct() {
		TextView title = (TextView) rootView.findViewById(R.id.consult_title);
		title.setText(consult.name);

		ConsultTypeAndPrice txtType = (ConsultTypeAndPrice) rootView.findViewById(R.id.consult_txt);
		ConsultTypeAndPrice voiceType = (ConsultTypeAndPrice) rootView.findViewById(R.id.consult_voice);
		ConsultTypeAndPrice videoType = (ConsultTypeAndPrice) rootView.findViewById(R.id.consult_video);

		txtType.setConsultServiceType(ConsultServiceType.TXT);
		voiceType.setConsultServiceType(ConsultServiceType.VOICE);
		videoType.setConsultServiceType(ConsultServiceType.VIDEO);

		// Each row gets its price text from the consult for its own service type.
		txtType.setRightText(consult.getPriceTxt(ConsultServiceType.TXT));
		voiceType.setRightText(consult.getPriceTxt(ConsultServiceType.VOICE));
		videoType.setRightText(consult.getPriceTxt(ConsultServiceType.VIDEO));

		TextView monthlyCounter = (TextView) rootView.findViewById(R.id.month_counter_others);
		monthlyCounter.setText(consult.getSummaryRating());

		TextView desc = (TextView) rootView.findViewById(R.id.consult_desc);
		desc.setText(consult.desc);
	}

	/**
	 * Static, needing only a MyTitleBar and a title. The right icon's click calls
	 * MainActivity.me.useTestPage.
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
