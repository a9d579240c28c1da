/*
 * Holds price and volume figures for one interval, seeded from an opening price.
 */
package com.pelralix.stock.main.socket.tdo;

public class StockDataTdo {

    //开盘价
    private double openPrice;

    //收盘价
    private double closePrice;

    //总成交额
    private double totalTransactionAmount;

    //总成交量
    private double totalTurnoverVolume;

    //最高价
    private double maxPrice;

    //最低价
    private double minPrice;

    //成交额
    private double transactionAmount;

    //成交量
    private double transactionVolume;

    //时间
    private Long maxIntervalTime;

    /**
     * High and low both start at openPrice, and the per-interval amount and volume start at 0. A
     * new record therefore describes an interval with nothing traded beyond its open. No method in
     * this class reads or changes these fields afterwards.
     */
    public StockDataTdo(double openPrice, double closePrice, double totalTransactionAmount, double totalTurnoverVolume, Long maxIntervalTime) {
        this.openPrice = openPrice;
        this.closePrice = closePrice;
        this.totalTransactionAmount = totalTransactionAmount;
        this.totalTurnoverVolume = totalTurnoverVolume;
        this.maxPrice = openPrice;
        this.minPrice = openPrice;
        this.transactionAmount = 0;
        this.transactionVolume = 0;
        this.maxIntervalTime = maxIntervalTime;
    }
}
