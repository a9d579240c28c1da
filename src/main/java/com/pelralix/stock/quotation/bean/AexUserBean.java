/*
 * A read-only holder with getters but no setters; `aexUserId` is a boxed Long, so it is null when
 * unset.
 */
package com.pelralix.stock.quotation.bean;

import com.pelralix.stock.main.bean.BaseBean;

/**
 * 外汇、期货、黄金账户的开户信息：用户id和登录token。
 */
public class AexUserBean extends BaseBean {
    private Long aexUserId;
    private String aexToken;

    public Long getAexUserId() {
        return aexUserId;
    }

    public String getAexToken() {
        return aexToken;
    }
}
