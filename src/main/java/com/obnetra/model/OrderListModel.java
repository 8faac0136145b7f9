/*
 * Keeps one model per order status in a static map filled when the class loads, and every model
 * loads the same test orders. getData filters the loaded list by the model's status on each call
 * and returns a new list, while the ALL model returns every order.
 */
package com.obnetra.model;

import com.obnetra.pojo.Order;
import com.obnetra.pojo.OrderStatus;
import com.obnetra.test.TestData;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import model.BaseModel;

public class OrderListModel extends BaseModel<Order> {

    public static final Map<OrderStatus, OrderListModel> ins = new HashMap<OrderStatus, OrderListModel>();

    static {
        ins.put(OrderStatus.UNPAY, new OrderListModel(OrderStatus.UNPAY));
        ins.put(OrderStatus.PROCESSING, new OrderListModel(OrderStatus.PROCESSING));
        ins.put(OrderStatus.FINISHED, new OrderListModel(OrderStatus.FINISHED));
        ins.put(OrderStatus.ALL, new OrderListModel(OrderStatus.ALL));
    }

    OrderStatus status;

    public OrderListModel(OrderStatus status) {
        this.status = status;
    }

    @Override
    public List<Order> getData() {
        List<Order> res = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            // Identity comparison is enough for enum constants; an order whose status is null only
            // shows up under ALL.
            if (data.get(i).status == status || status == OrderStatus.ALL)
                res.add(data.get(i));
        }
        return res;
    }

    @Override
    public void loadData() {
        clear();
        addAllData(TestData.orders);
    }
}
