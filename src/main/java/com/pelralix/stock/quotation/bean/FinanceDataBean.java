/*
 * One point of a two-value finance series: two float values and a date string.
 */
package com.pelralix.stock.quotation.bean;

import com.pelralix.stock.main.bean.BaseBean;

public class FinanceDataBean extends BaseBean {
    private float data1;
    private float data2;
    private String date;

    /**
     * Leaves both values at 0 and date null, so the bean can be created empty and filled through
     * its setters.
     */
    public FinanceDataBean() {
    }

    public FinanceDataBean(float data1, float data2, String date) {
        this.data1 = data1;
        this.data2 = data2;
        this.date = date;
    }

    public float getData1() {
        return data1;
    }

    public float getData2() {
        return data2;
    }

    public String getDate() {
        return date;
    }

    public void setData1(float data1) {
        this.data1 = data1;
    }

    public void setData2(float data2) {
        this.data2 = data2;
    }

    public void setDate(String date) {
        this.date = date;
    }
}
