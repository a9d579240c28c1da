package com.pelralix.stock.quotation.bean;

import com.pelralix.stock.main.bean.BaseBean;

/**
 * A coin in the merged search result; exist tells whether the user follows it.
 */
public class CoinFollowBean extends BaseBean {
    private String code;
    private String name;
    private boolean exist;

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public boolean isExist() {
        return exist;
    }

    public void setExist(boolean exist) {
        this.exist = exist;
    }
}
