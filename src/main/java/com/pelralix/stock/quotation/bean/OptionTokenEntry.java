package com.pelralix.stock.quotation.bean;

import com.pelralix.stock.main.bean.BaseBean;

/**
 * Token for the option quote push channel.
 */
public class OptionTokenEntry extends BaseBean {
    private String accessToken;

    public String getAccessToken() {
        return accessToken;
    }
}
