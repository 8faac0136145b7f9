package com.obnetra.pojo;

/**
 * An order copies every field of its consult through Consult(Consult).
 */
public class Order extends Consult {
    /**
     * Starts null, so such an order shows only under OrderStatus.ALL.
     */
    public OrderStatus status;
    public long orderTimeStart;
    public long orderTimeEnd;

    public Order(Consult consult) {
        super(consult);
    }
}
