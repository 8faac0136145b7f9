/*
 * Shows the contract detail page by inflating its fixed layout without attaching it to the
 * container; no data is bound in code.
 */
package com.obnetra.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.torbenix.framework.MvvmFragment;
import com.obnetra.R;

public class FragmentContractDetail extends MvvmFragment {

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		return inflater.inflate(R.layout.f_contract_detail, container, false);
	}

}
