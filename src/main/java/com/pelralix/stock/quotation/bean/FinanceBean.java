/*
 * Groups a series of FinanceDataBean points with their legend labels, currency and unit for one
 * finance chart.
 */
package com.pelralix.stock.quotation.bean;

import com.pelralix.stock.main.bean.BaseBean;

import java.util.List;

public class FinanceBean extends BaseBean {

    private List<FinanceDataBean> data;

    /**
     * The getter and setter pass the array reference through without copying, so a caller's later
     * changes to the array show up here.
     */
    private String[] legendName;

    private String currency;
    private String unit;

    public String getCurrency() {
        return currency;
    }

    public List<FinanceDataBean> getData() {
        return data;
    }

    public String[] getLegendName() {
        return legendName;
    }

    public String getUnit() {
        return unit;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setData(List<FinanceDataBean> data) {
        this.data = data;
    }

    public void setLegendName(String[] legendName) {
        this.legendName = legendName;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }
}
