package com.pelralix.stock.main.net;

import com.pelralix.stock.main.bean.BaseBean;

/**
 * One sort order of a list request, sent as JSON: the field to sort by and "asc", "desc" or ""
 * for the server's own order.
 */
public class OrderParams extends BaseBean {
    private String field;
    private String sort;

    public OrderParams(String field, String sort) {
        this.field = field;
        this.sort = sort;
    }

    public String getField() { return field; }

    public String getSort() { return sort; }
}
