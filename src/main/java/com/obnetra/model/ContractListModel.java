/*
 * Singleton list model that loads the test contracts, clearing its list first so a repeat load
 * does not duplicate them.
 */
package com.obnetra.model;

import com.obnetra.pojo.Contract;
import com.obnetra.test.TestData;

import model.BaseModel;

public class ContractListModel extends BaseModel<Contract> {

    public static final ContractListModel ins = new ContractListModel();

    @Override
    public void loadData() {
        clear();
        addAllData(TestData.testContracts);
    }
}
