/*
 * Lists every order whatever its status: the ListFragment base takes its rows from
 * OrderListModel.ins for OrderStatus.ALL, shows them with a MeOrderHistoryAdapter and uses the
 * listview_me_order_history layout.
 */
package com.obnetra.ui;

import com.torbenix.framework.ListFragment;
import com.torbenix.framework.MvvmAdapter;
import com.obnetra.R;
import com.obnetra.adapter.MeOrderHistoryAdapter;
import com.obnetra.model.OrderListModel;
import com.obnetra.pojo.Order;
import com.obnetra.pojo.OrderStatus;

import model.BaseModel;

public class FragmentMeOrderHistory extends ListFragment<Order> {
    @Override
    protected MvvmAdapter<Order> createAdapter() {
        return new MeOrderHistoryAdapter();
    }

    @Override
    public int getLayoutResId() {
        return R.layout.listview_me_order_history;
    }

    @Override
    protected BaseModel<Order> getModel() {
        return OrderListModel.ins.get(OrderStatus.ALL);
    }
}
