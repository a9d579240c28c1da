/*
 * Holds one option row read through Gson: asset id, short and sub names, price, change, change
 * rate and turnover.
 */
package com.pelralix.stock.quotation.bean;

import com.google.gson.annotations.SerializedName;
import com.pelralix.stock.main.bean.BaseBean;

/**
 * 美股期权列表对应的bean.
 */
public class SimpleUSOptBean extends BaseBean {
    @SerializedName("assetId")
    private String assetId;
    @SerializedName("change")
    private double  change; // 涨跌
    @SerializedName("changeRate")
    private double  changeRate; // 涨跌幅
    @SerializedName("price")
    private double  price; // 最新价
    @SerializedName("shortName")
    private String shortName;
    @SerializedName("subName")
    private String subName;
    /**
     * The numeric fields are primitives, so a key absent from the JSON leaves the value at 0,
     * which cannot be told apart from a real zero.
     */
    @SerializedName("turnover")
    private double  turnover;

    public String getAssetId() {
        return assetId;
    }

    public double getChange() {
        return change;
    }

    public double getChangeRate() {
        return changeRate;
    }

    public double getPrice() {
        return price;
    }

    public String getShortName() {
        return shortName;
    }

    public String getSubName() {
        return subName;
    }

    public double getTurnover() {
        return turnover;
    }

    public void setAssetId(String assetId) {
        this.assetId = assetId;
    }

    public void setChange(double change) {
        this.change = change;
    }

    public void setChangeRate(double changeRate) {
        this.changeRate = changeRate;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public void setShortName(String shortName) {
        this.shortName = shortName;
    }

    public void setSubName(String subName) {
        this.subName = subName;
    }

    public void setTurnover(double turnover) {
        this.turnover = turnover;
    }
}
