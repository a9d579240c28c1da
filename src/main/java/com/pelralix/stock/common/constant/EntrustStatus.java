/*
 * Open (0) and final (1) states of an order.
 */
package com.pelralix.stock.common.constant;

public class EntrustStatus {

    /**
     * 挂单的状态是 开放挂单
     */
    public static final int OPEN = 0;
    /**
     * 挂单已执行（全部成交、取消）
     */
    public static final int FINAL = 1;
}
