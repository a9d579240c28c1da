/*
 * Holds two lists of StockPickOptionGroupBean, fundamentals and technical.
 */
package com.pelralix.stock.quotation.bean;

import com.pelralix.stock.main.bean.BaseBean;

import java.util.List;

public class StockPickOptionsApiBean extends BaseBean{
    /**
     * These fields have package access, so classes in this package can read or replace the lists
     * without the accessors; both are null until set.
     */
    List<StockPickOptionGroupBean> fundamentals;
    List<StockPickOptionGroupBean> technical;

    public List<StockPickOptionGroupBean> getFundamentals() {
        return fundamentals;
    }

    public List<StockPickOptionGroupBean> getTechnical() {
        return technical;
    }

    public void setFundamentals(List<StockPickOptionGroupBean> fundamentals) {
        this.fundamentals = fundamentals;
    }

    public void setTechnical(List<StockPickOptionGroupBean> technical) {
        this.technical = technical;
    }
}
