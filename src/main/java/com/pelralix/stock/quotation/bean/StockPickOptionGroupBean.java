/*
 * Groups StockPickOptionBean entries under a name; StockPickOptionsApiBean keeps lists of these
 * groups, which gives a three-level tree of response, group and option.
 */
package com.pelralix.stock.quotation.bean;

import com.pelralix.stock.main.bean.BaseBean;

import java.util.List;

public class StockPickOptionGroupBean extends BaseBean{
    private List<StockPickOptionBean> child;
    private String name;

    public List<StockPickOptionBean> getChild() {
        return child;
    }

    public String getName() {
        return name;
    }

    public void setChild(List<StockPickOptionBean> child) {
        this.child = child;
    }

    public void setName(String name) {
        this.name = name;
    }
}
