package com.pelralix.stock.quotation.constant;

/**
 * 选股从基本面或技术面筛选条件
 */

public class StockPickPlaneType {
    /**
     * >> 基本面
     */
    public static final int FUNDAMENTAL_PLANE = 1;

    /**
     * >> 技术面
     */
    public static final int TECHNICAL_PLANE = 2;
}
