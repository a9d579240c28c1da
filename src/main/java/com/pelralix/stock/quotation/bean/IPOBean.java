/*
 * Holds one IPO subscription entry: the stock code and name plus a purchase amount as a double. It
 * has no logic beyond getters and setters.
 */
package com.pelralix.stock.quotation.bean;

import com.pelralix.stock.main.bean.BaseBean;

public class IPOBean extends BaseBean {
    private String stockCode;

    private String stockName;

    private double purchaseAmount;

    public double getPurchaseAmount() {
        return purchaseAmount;
    }

    public String getStockCode() {
        return stockCode;
    }

    public String getStockName() {
        return stockName;
    }

    public void setPurchaseAmount(double purchaseAmount) {
        this.purchaseAmount = purchaseAmount;
    }

    public void setStockCode(String stockCode) {
        this.stockCode = stockCode;
    }

    public void setStockName(String stockName) {
        this.stockName = stockName;
    }
}
