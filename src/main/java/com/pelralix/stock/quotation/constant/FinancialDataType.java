/*
 * Integer codes 1 to 3 select balance-sheet, profit or cash-flow financial data.
 */
package com.pelralix.stock.quotation.constant;

public class FinancialDataType {
    public static final int ASSET_AND_LIABILITY = 1;    //资产
    public static final int NET_PROFIT = 2;    //利润
    public static final int NET_CASH_CHANGE = 3;    //现金流量
}
