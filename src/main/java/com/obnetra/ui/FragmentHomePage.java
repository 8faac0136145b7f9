/*
 * Shows the home screen: onCreateView inflates the f_home layout, and refreshUI fills it through
 * the inherited rootView with a banner carousel, four section headers, two category grids and two
 * lists. Banners and consults are read from HomeModel.sInstance, the same singleton that getModel
 * hands to the MvvmFragment base, while the contract list comes from TestData. Each refreshUI call
 * builds fresh banner, contract and consult adapters, but the two grids reuse the shared static
 * forHomePage adapters.
 */
package com.obnetra.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ListView;

import com.torbenix.framework.MvvmFragment;
import com.obnetra.AdvertImagePagerAdapter;
import com.obnetra.MainActivity;
import com.obnetra.R;
import com.obnetra.adapter.ConsultAdapter;
import com.obnetra.adapter.ConsultCategoryAdapter;
import com.obnetra.adapter.ContractCategoryAdapter;
import com.obnetra.adapter.ContractsAdapter;
import com.obnetra.model.HomeModel;
import com.obnetra.pojo.Banner;
import com.obnetra.pojo.HomeData;
import com.obnetra.test.TestData;
import com.obnetra.widget.AutoScrollViewPager;
import com.obnetra.widget.CirclePageIndicatorB;
import com.obnetra.widget.SubTitle;

import java.util.List;

import model.BaseModel;

public class FragmentHomePage extends MvvmFragment<HomeData> {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // initialize the fragment
        View view = inflater.inflate(R.layout.f_home, container, false);
        return view;
    }

    /**
     * Casts the host to MainActivity: a different host throws ClassCastException, and outside
     * attach getActivity() gives null, which the cast passes through.
     */
    public MainActivity getOwnerActivity() {
        return (MainActivity) getActivity();
    }

    @Override
    protected BaseModel<HomeData> getModel() {
        // Returns the shared singleton rather than a per-page model, so every instance of this
        // page sees the same home data.
        return HomeModel.sInstance;
    }

    @Override
    protected void refreshUI() {
        super.refreshUI();
        List<Banner> defaultBanner = HomeModel.sInstance.getBanners();
        AdvertImagePagerAdapter mAdvertImagePagerAdapter = new AdvertImagePagerAdapter(getActivity());
        mAdvertImagePagerAdapter.setData(defaultBanner);
        AutoScrollViewPager pager = (AutoScrollViewPager) rootView.findViewById(R.id.home_pager_advert);
        pager.setAdapter(mAdvertImagePagerAdapter);


        // The interval is set before startAutoScroll, and setCurrentItem(0) puts the carousel back
        // on the first banner on every refresh.
        pager.setInterval(5000);
        pager.startAutoScroll();
        pager.setCurrentItem(0);
        CirclePageIndicatorB circlePageIndicatorB = (CirclePageIndicatorB) rootView.findViewById(R.id.home_pager_indicator);
        // The indicator is bound to the same pager so its dots follow the banner shown.
        circlePageIndicatorB.setViewPager(pager);

        SubTitle consult = rootView.findViewById(R.id.home_sub_title_law);
        consult.setTitle(getString(R.string.law_consult));

        SubTitle contract = rootView.findViewById(R.id.home_sub_title_contract);
        contract.setTitle(getString(R.string.contract_gen));
        // Each of the other headers gets its own bar colour as an opaque ARGB int; the consult
        // header sets none here.
        contract.setColorBar(0xFF4EA1DC);

        SubTitle selectedLawyer = rootView.findViewById(R.id.home_sub_title_select_lawyers);
        selectedLawyer.setTitle(getString(R.string.selected_lawyer));
        // Only the two selected sections hide the more control; the consult and contract headers
        // keep it.
        selectedLawyer.hideMore();
        selectedLawyer.setColorBar(0xFF79BD9A);

        SubTitle selectedContract = rootView.findViewById(R.id.home_sub_title_select_contract);
        selectedContract.setTitle(getString(R.string.selected_contract));
        selectedContract.hideMore();
        selectedContract.setColorBar(0xFFF6B352);

        GridView gridViewLawyerCategory = (GridView) rootView.findViewById(R.id.grid_lawyer_category);
        // Shared static adapters are rebound to this page's grids instead of new ones being built
        // per refresh.
        ConsultCategoryAdapter.forHomePage.bindListView(gridViewLawyerCategory);

        GridView gridViewContractTemplate = (GridView) rootView.findViewById(R.id.grid_contract);
        ContractCategoryAdapter.forHomePage.bindListView(gridViewContractTemplate);

        ContractsAdapter contractAdapter = new ContractsAdapter();
        contractAdapter.setData(TestData.testContracts);

        ListView listViewSelectContract = (ListView) rootView.findViewById(R.id.grid_select_contract);
        contractAdapter.bindListView(listViewSelectContract);

        ConsultAdapter consultAdapter = new ConsultAdapter();
        consultAdapter.setData(HomeModel.sInstance.getHomeConsults());

        ListView listSelectedConsults = (ListView) rootView.findViewById(R.id.grid_select_lawyer);

        consultAdapter.bindListView(listSelectedConsults);

    }
}
