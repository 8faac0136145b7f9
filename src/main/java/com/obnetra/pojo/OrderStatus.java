/*
 * Order states plus ALL, which OrderListModel treats as every order. toString returns the label
 * from string resources through ContextHolder, so it needs a context whenever a status is printed,
 * concatenated or logged.
 */
package com.obnetra.pojo;

import com.obnetra.R;

import utils.ContextHolder;

public enum OrderStatus {
    UNPAY, PROCESSING, FINISHED, ALL;

    @Override
    public String toString() {
        String ret = "";
        switch (this) {
            case UNPAY:
                ret = ContextHolder.getContext().getString(R.string.order_unpay);
                break;
            case PROCESSING:
                ret = ContextHolder.getContext().getString(R.string.order_processing);
                break;
            case FINISHED:
                ret = ContextHolder.getContext().getString(R.string.order_finished);
                break;
            case ALL:
                ret = ContextHolder.getContext().getString(R.string.order_all);
                break;
            default:
                ret = "";
                break;
        }
        return ret;
    }
}
