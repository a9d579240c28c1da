/*
 * Plain mutable bean for one intraday chart point. Each getter and setter reads or writes its own
 * field directly, with no checks, defaults or derived values. Nothing here computes cha or per
 * from nowPrice and preClose, so whoever fills the object has to set all three consistently.
 */
package com.github.mikephil.charting.stockChart.model;

/**
 * 分时图的一个点：[time, nowPrice, averagePrice, volume, open, total]
 */
public class TimeDataModel {
    private long timeMills;
    private double nowPrice;
    private double averagePrice;
    private long volume;
    private double open;
    private double total;
    private double preClose;
    /**
     * cha and per are stored apart from preClose and nowPrice, so setting one of them never
     * updates the others.
     */
    private double cha;
    private double per;

    public long getTimeMills() { return timeMills; }
    public void setTimeMills(long timeMills) { this.timeMills = timeMills; }
    public double getNowPrice() { return nowPrice; }
    public void setNowPrice(double nowPrice) { this.nowPrice = nowPrice; }
    public double getAveragePrice() { return averagePrice; }
    public void setAveragePrice(double averagePrice) { this.averagePrice = averagePrice; }
    public long getVolume() { return volume; }
    public void setVolume(long volume) { this.volume = volume; }
    public double getOpen() { return open; }
    public void setOpen(double open) { this.open = open; }
    public double getTotal() { return total; }
    public void setTotal(double total) { this.total = total; }
    public double getPreClose() { return preClose; }
    public void setPreClose(double preClose) { this.preClose = preClose; }
    /** 涨跌额 */
    public double getCha() { return cha; }
    public void setCha(double cha) { this.cha = cha; }
    /** 涨跌幅（比例） */
    public double getPer() { return per; }
    public void setPer(double per) { this.per = per; }
}
