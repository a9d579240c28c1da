/*
 * Holds the highest and lowest price, as floats, and the largest turnover, as a double, for one
 * range of chart data. Unlike most beans here, it does not extend BaseBean.
 */
package com.pelralix.stock.quotation.bean;

public class ExtremeValueBean {
    private float maxPrice; //最大值
    private float minPrice; //最小值
    private double maxTurnover; //成交量最大值

    /**
     * Leaves maxTurnover at 0.0, the field default, for callers that only track prices.
     */
    public ExtremeValueBean(float maxPrice, float minPrice) {
        this.maxPrice = maxPrice;
        this.minPrice = minPrice;
    }

    public ExtremeValueBean(float maxPrice, float minPrice, double maxTurnover) {
        this.maxPrice = maxPrice;
        this.minPrice = minPrice;
        this.maxTurnover = maxTurnover;
    }

    public float getMaxPrice() {
        return maxPrice;
    }

    public double getMaxTurnover() {
        return maxTurnover;
    }

    public float getMinPrice() {
        return minPrice;
    }

    public void setMaxPrice(float maxPrice) {
        this.maxPrice = maxPrice;
    }

    public void setMaxTurnover(double maxTurnover) {
        this.maxTurnover = maxTurnover;
    }

    public void setMinPrice(float minPrice) {
        this.minPrice = minPrice;
    }

}
