/*
 * Wraps a NonIntradayBean payload together with the asset id it belongs to and an int opening
 * status. The payload stays null until setNonIntraday is called, and the status defaults to 0.
 */
package com.pelralix.stock.quotation.bean;

import com.pelralix.stock.main.bean.BaseBean;

public class NonIntradayApiBean extends BaseBean {
    private String assetId;
    private NonIntradayBean nonIntraday;
    private int openingStatus;

    public String getAssetId() {
        return this.assetId;
    }

    public NonIntradayBean getNonIntraday() {
        return this.nonIntraday;
    }

    public int getOpeningStatus() {
        return this.openingStatus;
    }

    public void setAssetId(String assetId) {
        this.assetId = assetId;
    }

    public void setNonIntraday(NonIntradayBean nonIntraday) {
        this.nonIntraday = nonIntraday;
    }

    public void setOpeningStatus(int openingStatus) {
        this.openingStatus = openingStatus;
    }
}
