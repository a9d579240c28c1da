/*
 * Trade-side category codes: 0 for underlying stock, 7 for derivatives.
 */
package com.pelralix.stock.common.constant;

public class TradeStockType {
    /**
     * 正股
     */
    public static final int STOCK = 0;

    /**
     * 衍生品
     */
    public static final int WARRANT = 7;
}
