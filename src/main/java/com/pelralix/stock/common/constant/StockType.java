/*
 * Top-level security categories, compared against the first digit of StockSubType codes.
 */
package com.pelralix.stock.common.constant;

/**
 * 股票类型
 */
public class StockType {
    public static final int STOCK = 1;
    public static final int WARRANT = 4;
    public static final int ETF = 3;
    public static final int INDEX = 5;
    public static final int FUTURE = 7;
    public static final int CRYPTO = 8;
    public static final int OPTION = 9;

    /**
     * A negative subtype leaves "-", which Integer.valueOf rejects with NumberFormatException.
     */
    public static int getStockBySubType(int subType) {
        return Integer.valueOf(String.valueOf(subType).substring(0, 1));
    }
}
