package com.pelralix.stock.user.constant;

/**
 * Description: RemindUnitType
 */
public class RemindUnitType {
    /**
     * 价格上升
     */
    public static final int PRICE_UP = 1;
    /**
     * 价格下降
     */
    public static final int PRICE_DOWN = 2;
    /**
     * 日内涨幅
     */
    public static final int DAILY_UP_PERCENT = 3;
    /**
     * 日内跌幅
     */
    public static final int DAILY_DOWN_PERCENT = 4;
}
