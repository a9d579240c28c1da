/*
 * Holds a single Boolean, interestBearingEnable, with a plain getter and setter.
 */
package com.pelralix.stock.quotation.bean;

import com.pelralix.stock.main.bean.BaseBean;

/**
 * 股票验证--交易验证返回对象
 */

public class StockCheckEntry extends BaseBean {
    /**
     * A wrapper type, so it can be null as well as true or false, and unboxing it directly throws
     * when it is null.
     */
    private Boolean interestBearingEnable;

    public Boolean getInterestBearingEnable() {
        return interestBearingEnable;
    }

    public void setInterestBearingEnable(Boolean interestBearingEnable) {
        this.interestBearingEnable = interestBearingEnable;
    }
}
