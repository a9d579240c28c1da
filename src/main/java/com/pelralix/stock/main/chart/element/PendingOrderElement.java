/*
 * Describes one pending order to be tagged on a chart: its price as text, its count, and whether
 * it is a buy or a sell.
 */
package com.pelralix.stock.main.chart.element;

public class PendingOrderElement {

    public static final int ORDER_TYPE_BUY = 1;
    public static final int ORDER_TYPE_SELL = 2;
    private String orderPrice;
    private int orderCount;
    private int orderType;//1:买单，2：卖单

    public int getOrderCount() {
        return orderCount;
    }

    public String getOrderPrice() {
        return orderPrice;
    }

    @OrderType
    public int getOrderType() {
        return orderType;
    }

    public void setOrderCount(int orderCount) {
        this.orderCount = orderCount;
    }

    public void setOrderPrice(String orderPrice) {
        this.orderPrice = orderPrice;
    }

    public void setOrderType(@OrderType int orderType) {
        this.orderType = orderType;
    }

    /**
     * Declares no values or retention, so it only marks the int; PendingOrdersView treats any type
     * other than ORDER_TYPE_BUY, including 0, as a sell.
     */
    @interface OrderType {
    }
}
