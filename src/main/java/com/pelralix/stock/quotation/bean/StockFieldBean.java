package com.pelralix.stock.quotation.bean;

import com.pelralix.stock.main.bean.BaseBean;

/**
 * A column of a stock list: field is the key sent for sorting, name is the header text.
 */
public class StockFieldBean extends BaseBean {
    private String field;
    private String name;

    public StockFieldBean(String field, String name) {
        this.field = field;
        this.name = name;
    }

    public String getField() {
        return field;
    }

    public String getName() {
        return name;
    }
}
