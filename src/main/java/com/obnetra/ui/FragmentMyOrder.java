/*
 * Shows the orders of one status as a page of FragmentMyOrderWrapper: getModel reads the
 * OrderStatus stored under KEY_STATUS in the arguments, keeps it in status and returns
 * OrderListModel.ins's list for it, which OrderAdapter renders.
 */
package com.obnetra.ui;

import com.torbenix.framework.ListFragment;
import com.torbenix.framework.MvvmAdapter;
import com.obnetra.adapter.OrderAdapter;
import com.obnetra.model.OrderListModel;
import com.obnetra.pojo.Order;
import com.obnetra.pojo.OrderStatus;

import model.BaseModel;

public class FragmentMyOrder extends ListFragment<Order> implements FragmentInner {
    public static final String KEY_STATUS = "order_status";

    OrderStatus status;

    @Override
    protected MvvmAdapter<Order> createAdapter() {
        return new OrderAdapter();
    }

    @Override
    protected BaseModel<Order> getModel() {
        status = (OrderStatus) getArguments().getSerializable(KEY_STATUS);
        return OrderListModel.ins.get(status);
    }
}
