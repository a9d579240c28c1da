/*
 * A plain mutable holder for one K-line row. KLineDataManage fills every field in the array order
 * of the class comment, and the chart code reads them back through the getters.
 */
package com.github.mikephil.charting.stockChart.model;

/**
 * K 线的一根：[timeMillis, open, high, low, close, turnover, volume, ma5, ma10, ma20, preClose]
 */
public class KLineDataModel {
    /**
     * Epoch milliseconds, which BarBottomMarkerView formats through java.util.Date.
     */
    private long dateMills;
    private double open;
    private double high;
    private double low;
    private double close;
    private double total;
    private double volume;
    /**
     * Moving averages are taken from the input as given and default to 0 when a row lacks them;
     * nothing here computes them.
     */
    private double ma5;
    private double ma10;
    private double ma20;
    /**
     * KLineDataManage replaces a zero input with the previous row's close, or for the first row
     * with the previous close passed to parseData.
     */
    private double preClose;

    public long getDateMills() { return dateMills; }
    public void setDateMills(long dateMills) { this.dateMills = dateMills; }
    public double getOpen() { return open; }
    public void setOpen(double open) { this.open = open; }
    public double getHigh() { return high; }
    public void setHigh(double high) { this.high = high; }
    public double getLow() { return low; }
    public void setLow(double low) { this.low = low; }
    public double getClose() { return close; }
    public void setClose(double close) { this.close = close; }
    /** 成交额 */
    public double getTotal() { return total; }
    public void setTotal(double total) { this.total = total; }
    public double getVolume() { return volume; }
    public void setVolume(double volume) { this.volume = volume; }
    public double getMa5() { return ma5; }
    public void setMa5(double ma5) { this.ma5 = ma5; }
    public double getMa10() { return ma10; }
    public void setMa10(double ma10) { this.ma10 = ma10; }
    public double getMa20() { return ma20; }
    public void setMa20(double ma20) { this.ma20 = ma20; }
    public double getPreClose() { return preClose; }
    public void setPreClose(double preClose) { this.preClose = preClose; }
}
