/*
 * Shows one lawyer's profile: showMe puts the id under KEY_LAWYER_ID and asks MainActivity.me to
 * add this fragment, and getModel looks up LawyerModel by that id each time it is called.
 * refreshUI runs the base initView, sets the title bar from getTitle, and fills the service area
 * grid and consult product list from the model and the comment list from TestData. It also wires
 * two links to the full comment list and the full consult product list.
 */
package com.obnetra.ui;

import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.obnetra.MainActivity;
import com.obnetra.R;
import com.obnetra.adapter.CommentAdapter;
import com.obnetra.adapter.ConsultAdapter;
import com.obnetra.adapter.ConsultCategoryAdapter;
import com.obnetra.model.LawyerModel;
import com.obnetra.test.TestData;
import com.obnetra.widget.MyTitleBar;

/**
 * Lawyer profile page. The lawyer id is kept in the fragment arguments, so each page keeps its own.
 */
public class FragmentLawyerDetail extends FragmentBaseOrderStarter {
    private static final String KEY_LAWYER_ID = "KEY_LAWYER_ID";
    /**
     * Hands the id over in the arguments, which getModel reads.
     */
    public static void showMe(String lawyerId) {
        Bundle bundle = new Bundle();
        bundle.putString(KEY_LAWYER_ID, lawyerId);
        MainActivity.me.addFragment(FragmentLawyerDetail.class, bundle);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // initialize the fragment
        View view = inflater.inflate(R.layout.f_lawyer_detail, container, false);
        return view;
    }

    @Override
    protected LawyerModel getModel() {
        // Needs the arguments set by showMe: without them getArguments() returns null and this
        // line throws.
        return LawyerModel.getModel(getArguments().getString(KEY_LAWYER_ID));
    }


    @Override
    public void refreshUI() {
        // The base initView runs on rootView before this page fills its own views.
        super.initView(rootView);

        FragmentConsultProdDetail.setupTitleBar((MyTitleBar) rootView.findViewById(R.id.title_bar), getTitle());

        GridView gridViewLawyerCategory = (GridView) rootView.findViewById(R.id.grid_lawyer_category);
        // A new adapter is built on each refresh from this lawyer's service areas, unlike the home
        // page's shared forHomePage one.
        ConsultCategoryAdapter forLawyerDetailPage = new ConsultCategoryAdapter(getModel().getLawyerServiceAreas());
        forLawyerDetailPage.bindListView(gridViewLawyerCategory);

        ListView listViewConsultProds = (ListView) rootView.findViewById(R.id.lv_consult_prods);
        ConsultAdapter consultAdapter = new ConsultAdapter();
        consultAdapter.setData(getModel().getLawyerServices());
        consultAdapter.bindListView(listViewConsultProds);


        ListView listViewComments = (ListView) rootView.findViewById(R.id.lv_comments);
        CommentAdapter commentAdapter = new CommentAdapter();
        // Comments come from TestData, not the model, so every lawyer shows the same list.
        commentAdapter.setData(TestData.comments);
        commentAdapter.bindListView(listViewComments);

        rootView.findViewById(R.id.view_all_comments).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MainActivity.me.addFragment(FragmentComments.class);
            }
        });

        rootView.findViewById(R.id.view_all_consult_prods).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                FragmentConsultProds.startMe(false);
            }
        });

        TextView tv = (TextView) rootView.findViewById(R.id.lawyer_intro);

        // LinkMovementMethod makes links inside the intro text respond to taps.
        tv.setMovementMethod(LinkMovementMethod.getInstance());

        tv.setText(R.string.long_text_string);

    }


    @Override
    protected String getTitle() {
        // Fixed title handed to the title bar in refreshUI.
        return "律师详情";
    }



}
