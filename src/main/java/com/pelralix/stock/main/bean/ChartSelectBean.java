/*
 * Holds the values for one selected chart point: current price, change, change percent, high, low,
 * open and close prices, volume, turnover, previous close, a timestamp and a chart type code.
 * Nothing is derived here; callers must fill every field themselves, and any field left unset
 * reads as zero.
 */
package com.pelralix.stock.main.bean;

public class ChartSelectBean extends BaseBean {
    private double nowPrice;

    //涨跌
    private double cha;

    //涨跌幅
    private double per;

    /**
     * High, low, open and close are floats starting at 0f, so they carry less precision than the
     * double fields such as nowPrice and yesterdayClose, and an unset bar reads as zero rather
     * than missing.
     */
    private float heightPrice = 0f;

    private float lowPrice = 0f;

    private float openPrice = 0f;

    private float closePrice = 0f;

    //成交量
    private long volume = 0;

    //成交额
    private double total = 0;

    //昨日收盘
    private double yesterdayClose;

    //时间戳
    private long timeMillis;

    /**
     * Plain int with no checks; the setter stores any value unchanged.
     */
    private int chartType;

    public double getCha() {
        return cha;
    }

    public int getChartType() {
        return chartType;
    }

    public float getClosePrice() {
        return closePrice;
    }

    public float getHeightPrice() {
        return heightPrice;
    }

    public float getLowPrice() {
        return lowPrice;
    }

    public double getNowPrice() {
        return nowPrice;
    }

    public float getOpenPrice() {
        return openPrice;
    }

    public double getPer() {
        return per;
    }

    public long getTimeMillis() {
        return timeMillis;
    }

    public double getTotal() {
        return total;
    }

    public long getVolume() {
        return volume;
    }

    public double getYesterdayClose() {
        return yesterdayClose;
    }

    public void setCha(double cha) {
        this.cha = cha;
    }

    public void setChartType(int chartType) {
        this.chartType = chartType;
    }

    public void setClosePrice(float closePrice) {
        this.closePrice = closePrice;
    }

    public void setHeightPrice(float heightPrice) {
        this.heightPrice = heightPrice;
    }

    public void setLowPrice(float lowPrice) {
        this.lowPrice = lowPrice;
    }

    public void setNowPrice(double nowPrice) {
        this.nowPrice = nowPrice;
    }

    public void setOpenPrice(float openPrice) {
        this.openPrice = openPrice;
    }

    public void setPer(double per) {
        this.per = per;
    }

    public void setTimeMillis(long timeMillis) {
        this.timeMillis = timeMillis;
    }

    public void setTotal(double total) {
        this.total = total;
    }

    public void setVolume(long volume) {
        this.volume = volume;
    }

    public void setYesterdayClose(double yesterdayClose) {
        this.yesterdayClose = yesterdayClose;
    }
}
