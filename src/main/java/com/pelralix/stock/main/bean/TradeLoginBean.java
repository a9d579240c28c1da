/*
 * Holds two independent token strings, tradeToken and aexTradeToken, each null until set.
 */
package com.pelralix.stock.main.bean;

public class TradeLoginBean {

    private String tradeToken;

    private String aexTradeToken;

    public String getAexTradeToken() {
        return aexTradeToken;
    }

    public String getTradeToken() {
        return tradeToken;
    }

    /**
     * Setting one token leaves the other unchanged.
     */
    public void setAexTradeToken(String aexTradeToken) {
        this.aexTradeToken = aexTradeToken;
    }

    public void setTradeToken(String tradeToken) {
        this.tradeToken = tradeToken;
    }
}
