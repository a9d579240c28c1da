/*
 * Stores a leverage ratio and a margin ratio as two independent doubles; neither is derived from
 * the other here, and both read 0 until set.
 */
package com.pelralix.stock.quotation.bean;

import com.pelralix.stock.main.bean.BaseBean;

/**
 * 股票杠杆比例bean
 */

public class StockLevelBean extends BaseBean{
    private double leverageRatio;
    private double marginRatio;

    public double getLeverageRatio() {
        return leverageRatio;
    }

    public double getMarginRatio() {
        return marginRatio;
    }

    public void setLeverageRatio(double leverageRatio) {
        this.leverageRatio = leverageRatio;
    }

    public void setMarginRatio(double marginRatio) {
        this.marginRatio = marginRatio;
    }
}
