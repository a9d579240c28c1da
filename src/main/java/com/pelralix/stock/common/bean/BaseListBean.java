package com.pelralix.stock.common.bean;

import java.util.List;

/**
 * A response whose payload is a list under "list".
 */
public class BaseListBean<T> {

    private List<T> list;

    public List<T> getList() {
        return list;
    }

    public void setList(List<T> list) {
        this.list = list;
    }
}
