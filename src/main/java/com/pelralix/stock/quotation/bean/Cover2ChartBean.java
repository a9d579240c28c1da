/*
 * Holds chart rows plus the previous close. Each row is a raw ArrayList laid out by position as
 * the field comment shows, so readers must cast each element by its index.
 */
package com.pelralix.stock.quotation.bean;

import com.pelralix.stock.main.bean.BaseBean;

import java.util.ArrayList;
import java.util.List;

public class Cover2ChartBean extends BaseBean {
    //  [[ts, s, buyOrSell, lastPrice, price], ...]
    private List<ArrayList> data;
    private double preClose;

    public List<ArrayList> getData() {
        return data;
    }

    public double getPreClose() {
        return preClose;
    }

    public void setData(List<ArrayList> data) {
        this.data = data;
    }

    public void setPreClose(double preClose) {
        this.preClose = preClose;
    }
}
