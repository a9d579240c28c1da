/*
 * Describes one selectable option by name and an int indicatorType. StockPickOptionGroupBean holds
 * these in its child list, and no indicatorType values are defined here.
 */
package com.pelralix.stock.quotation.bean;

import com.pelralix.stock.main.bean.BaseBean;

public class StockPickOptionBean extends BaseBean{
    private int indicatorType;
    private String name;

    public int getIndicatorType() {
        return indicatorType;
    }

    public String getName() {
        return name;
    }

    public void setIndicatorType(int indicatorType) {
        this.indicatorType = indicatorType;
    }

    public void setName(String name) {
        this.name = name;
    }
}
