/*
 * Singleton list model that adds the test lawyers to its list on each load, without clearing it
 * first.
 */
package com.obnetra.model;

import com.obnetra.pojo.Lawyer;
import com.obnetra.test.TestData;

import model.BaseModel;

public class LawyerListModel extends BaseModel<Lawyer> {

    public static final LawyerListModel ins = new LawyerListModel();

    @Override
    public void loadData() {
        addAllData(TestData.testLawyers);
    }
}
