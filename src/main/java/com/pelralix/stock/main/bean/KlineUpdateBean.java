/*
 * Holds an update of candle data for one asset id: a list of KQuotationBean entries plus an int
 * kline type and an int opening status, all with plain getters and setters.
 */
package com.pelralix.stock.main.bean;

import java.util.List;

public class KlineUpdateBean {
    private String assetId;
    /**
     * data has no initializer, so it is null until set, unlike the lists in KQuotationParams.
     */
    private List<KQuotationBean> data;
    private int klineType;
    private int openingStatus;

    public String getAssetId() {
        return assetId;
    }

    public List<KQuotationBean> getData() {
        return data;
    }

    public int getKlineType() {
        return klineType;
    }

    public int getOpeningStatus() {
        return openingStatus;
    }

    public void setAssetId(String assetId) {
        this.assetId = assetId;
    }

    public void setData(List<KQuotationBean> data) {
        this.data = data;
    }

    public void setKlineType(int klineType) {
        this.klineType = klineType;
    }

    public void setOpeningStatus(int openingStatus) {
        this.openingStatus = openingStatus;
    }
}
