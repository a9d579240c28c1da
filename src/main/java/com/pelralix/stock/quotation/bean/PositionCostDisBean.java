/*
 * Holds one price and percent pair as doubles with plain accessors. Both values start at 0.0, and
 * the class does not limit percent to any range.
 */
package com.pelralix.stock.quotation.bean;

import com.pelralix.stock.main.bean.BaseBean;

public class PositionCostDisBean extends BaseBean {
    private double percent;
    private double price;

    public double getPercent() {
        return this.percent;
    }

    public double getPrice() {
        return this.price;
    }

    public void setPercent(double percent) {
        this.percent = percent;
    }

    public void setPrice(double price) {
        this.price = price;
    }
}
