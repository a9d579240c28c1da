/*
 * Plain data holder for one price quote: the price, its absolute and percent change, and a
 * quotation address string. It has no logic beyond getters and setters, and none of the three
 * numbers is derived from another here.
 */
package com.pelralix.stock.quotation.bean;

import com.pelralix.stock.main.bean.BaseBean;

public class BtcBean extends BaseBean {
    private String btcQuotationUrl;
    private double change;
    private double changePercent;
    private double price;

    public String getBtcQuotationUrl() {
        return btcQuotationUrl;
    }

    public double getChange() {
        return change;
    }

    public double getChangePercent() {
        return changePercent;
    }

    public double getPrice() {
        return price;
    }

    public void setBtcQuotationUrl(String btcQuotationUrl) {
        this.btcQuotationUrl = btcQuotationUrl;
    }

    public void setChange(double change) {
        this.change = change;
    }

    public void setChangePercent(double changePercent) {
        this.changePercent = changePercent;
    }

    public void setPrice(double price) {
        this.price = price;
    }
}
