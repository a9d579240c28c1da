package com.pelralix.stock.main.bean;

/**
 * How many usable coupons the user holds.
 */
public class TicketAmountBean extends BaseBean {
    private int amount;

    public int getAmount() { return amount; }
}
