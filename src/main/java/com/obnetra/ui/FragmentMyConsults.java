/*
 * Lists consults from ConsultListModel.ins through a ConsultAdapter, under a four-tab filter bar.
 * Tapping tab i shows the i-th selector panel (area, major, filter, sort) and hides the others.
 * Clicking a panel's cancel area copies that panel's choice into area, major or sortMethod.
 * updateTitle then renames the matching tabs and closes every panel.
 */
package com.obnetra.ui;

import android.os.Bundle;
import android.view.View;

import com.torbenix.framework.ListFragment;
import com.torbenix.framework.MvvmAdapter;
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

public class FragmentMyConsults extends ListFragment<Consult> {

    private TwoListSelect areaSelector;
    private TwoListSelect majorSelector;
    private LawyersFilterSelect filterSelector;
    private TwoListSelect sortSelector;

    /**
     * Last confirmed choices; null means none yet and leaves that tab's title untouched.
     */
    private BaseCategory area = null;
    private BaseCategory major = null;
    private BaseCategory sortMethod = null;

    private TextTitleTab tabBar;

    @Override
    protected MvvmAdapter<Consult> createAdapter() {
        return new ConsultAdapter();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.f_consult_prods;
    }

    @Override
    public void initView(View rootView, Bundle savedInstanceState) {
        tabBar = rootView.findViewById(R.id.lawyers_filter_tab);
        tabBar.tabSelectListener = new TabSelectListener() {
            @Override
            public boolean onTabSelected(int tabIndex) {
                // Opens the panel for the tapped tab, e.g. index 2 shows only the filter panel.
                FragmentMyConsults.this.select(tabIndex);
                // 切换
                return true;
            }
        };

        areaSelector = rootView.findViewById(R.id.area_selector);
        // Starts from the last confirmed area, which is null on first show.
        areaSelector.selectedCategory = area;
        areaSelector.setData(TestData.areaList);
        areaSelector.setOnCancelAreaClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Copies the panel's current choice back before the titles are updated.
                area = areaSelector.selectedCategory;
                updateTitle();
            }
        });

        majorSelector = rootView.findViewById(R.id.major_selector);

        // Major and sort panels are switched to single choice; the area panel is not.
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


        filterSelector = rootView.findViewById(R.id.filter_selector);
        filterSelector.setOnCancelAreaClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The filter panel's choice is not stored in a field; this only refreshes the
                // titles and closes the panels.
                updateTitle();
            }

        });

        sortSelector = rootView.findViewById(R.id.sort_selector);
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
     * Only non-null choices rename tabs: with an area picked and major still null, tab 0 gets the
     * area name and tab 1 keeps its title. Tab 2 is never renamed.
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

        // -1 matches no tab, so every panel is hidden.
        select(-1);
    }

    /**
     * Indices 0 to 3 each show one panel, and any other value hides all four. INVISIBLE keeps the
     * hidden panels' layout space.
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
