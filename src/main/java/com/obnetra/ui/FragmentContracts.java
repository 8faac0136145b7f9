/*
 * Shows contracts as a list, pairing a ContractsAdapter with the static ContractListModel instance
 * that supplies the items.
 */
package com.obnetra.ui;

import com.torbenix.framework.ListFragment;
import com.torbenix.framework.MvvmAdapter;
import com.obnetra.adapter.ContractsAdapter;
import com.obnetra.model.ContractListModel;
import com.obnetra.pojo.Contract;

import model.BaseModel;

public class FragmentContracts extends ListFragment<Contract> {

	@Override
	protected MvvmAdapter<Contract> createAdapter() {
		return new ContractsAdapter();
	}

	@Override
	protected BaseModel<Contract> getModel() {
		return ContractListModel.ins;
	}

}
