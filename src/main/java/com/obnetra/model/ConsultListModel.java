/*
 * Singleton list model that loads the test consults, clearing first so a repeat load does not
 * duplicate them.
 */
package com.obnetra.model;

import com.obnetra.pojo.Consult;
import com.obnetra.test.TestData;

import model.BaseModel;

public class ConsultListModel extends BaseModel<Consult> {

    public static final ConsultListModel ins = new ConsultListModel();

    @Override
    public void loadData() {
        clear();
        addAllData(TestData.testConsults);
    }
}
