/*
 * Lists consult products under an optional filter header with four tabs: area, major, filter and
 * sort, indexed 0 to 3. Selecting a tab shows only its selector panel. Tapping a panel's cancel
 * area hides every panel; for area, major and sort it first stores the selector's choice and
 * writes it into that tab's title. The stored choices live in fields, so when the view is rebuilt,
 * initView hands them back to the selectors. startMe passes the header flag through the fragment's
 * arguments.
 */
package com.obnetra.ui;

import android.os.Bundle;
import android.view.View;

import com.torbenix.framework.ListFragment;
import com.torbenix.framework.MvvmAdapter;
import com.obnetra.MainActivity;
import com.obnetra.R;
import com.obnetra.adapter.ConsultAdapter;
import com.obnetra.model.ConsultListModel;
import com.obnetra.pojo.BaseCategory;
import com.obnetra.pojo.Consult;
import com.obnetra.test.TestData;
import com.obnetra.widget.LawyersFilterSelect;
import com.obnetra.widget.TabSelectListener;
import com.obnetra.widget.TextTitleTab;
import com.obnetra.widget.TwoListSelect;

import model.BaseModel;

public class FragmentConsultProds extends ListFragment<Consult> {
	private static final String KEY_IS_SHOWHEADER = "KEY_IS_SHOWHEADER";
	/**
	 * Packs the header flag under KEY_IS_SHOWHEADER for isShowHeader to read.
	 */
	private static final Bundle getBundle(boolean isShowHeader) {
		Bundle bundle = new Bundle();
		bundle.putBoolean(KEY_IS_SHOWHEADER, isShowHeader);
		return bundle;
	}
	public static void startMe(boolean isShowHeader) {
		MainActivity.me.addFragment(FragmentConsultProds.class, getBundle(isShowHeader));
	}
	@Override
	protected MvvmAdapter<Consult> createAdapter() {
		return new ConsultAdapter();
	}

	@Override
	public int getLayoutResId() {
		return R.layout.f_consult_prods;
	}
	private TwoListSelect areaSelector;
	private TwoListSelect majorSelector;
	private LawyersFilterSelect filterSelector;
	private TwoListSelect sortSelector;
	private BaseCategory area = null;
	private BaseCategory major = null;
	private BaseCategory sortMethod = null;
	private TextTitleTab tabBar;

	/**
	 * Defaults to true when there are no arguments or the key is absent, so a page added without
	 * startMe shows the header.
	 */
	private boolean isShowHeader() {
		Bundle bundle = getArguments();
		return bundle != null ? bundle.getBoolean(KEY_IS_SHOWHEADER, true) : true;
	}
	@Override
	public void initView(View rootView, Bundle savedInstanceState) {
		super.initView(rootView, savedInstanceState);

		View header = rootView.findViewById(R.id.filter_all_header);
		header.setVisibility(isShowHeader() ? View.VISIBLE : View.GONE);

		tabBar = (TextTitleTab) rootView.findViewById(R.id.lawyers_filter_tab);
		// The tab index maps straight to a panel in select.
		tabBar.tabSelectListener = new TabSelectListener() {

			@Override
			public boolean onTabSelected(int tabIndex) {
				select(tabIndex);
				return true;
			}
		};
		areaSelector = (TwoListSelect) rootView.findViewById(R.id.area_selector);
		areaSelector.selectedCategory = area;
		// areaList is two levels deep, schools and their people, while majorList and the sort list
		// have one level.
		areaSelector.setData(TestData.areaList);
		areaSelector.setOnCancelAreaClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				area = areaSelector.selectedCategory;
				updateTitle();
			}
		});

		majorSelector = (TwoListSelect) rootView.findViewById(R.id.major_selector);
		majorSelector.enableSingle();
		majorSelector.setData(TestData.majorList);
		majorSelector.selectedCategory = major;
		majorSelector.setOnCancelAreaClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				major = majorSelector.selectedCategory;
				updateTitle();
			}
		});

		filterSelector = (LawyersFilterSelect) rootView.findViewById(R.id.filter_selector);
		filterSelector.setOnCancelAreaClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				updateTitle();
			}
		});

		sortSelector = (TwoListSelect) rootView.findViewById(R.id.sort_selector);
		sortSelector.selectedCategory = sortMethod;
		sortSelector.enableSingle();
		sortSelector.setData(TestData.consultProductSortMethodList);
		sortSelector.setOnCancelAreaClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				sortMethod = sortSelector.selectedCategory;
				updateTitle();
			}
		});
	}

	/**
	 * Only choices made so far change a title, so an untouched tab keeps its label, and the filter
	 * tab, index 2, is never retitled. select(-1) matches no tab, so all four panels are hidden.
	 */
	private void updateTitle() {
		if (area != null) {
			tabBar.setTitle(0, area.name);
		}
		if (major != null) {
			tabBar.setTitle(1, major.name);
		}
		if (sortMethod != null) {
			tabBar.setTitle(3, sortMethod.name);
		}
		select(-1);
	}

	/**
	 * One panel becomes visible for an index from 0 to 3; any other index hides all four.
	 */
	private void select(int tabIndex) {
		areaSelector.setVisibility(tabIndex == 0 ? View.VISIBLE : View.INVISIBLE);
		majorSelector.setVisibility(tabIndex == 1 ? View.VISIBLE : View.INVISIBLE);
		filterSelector.setVisibility(tabIndex == 2 ? View.VISIBLE : View.INVISIBLE);
		sortSelector.setVisibility(tabIndex == 3 ? View.VISIBLE : View.INVISIBLE);
	}

	@Override
	protected BaseModel<Consult> getModel() {
		return ConsultListModel.ins;
	}

}
