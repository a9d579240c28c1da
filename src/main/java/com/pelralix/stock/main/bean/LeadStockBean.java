/*
 * Holds a short summary of one asset: its id, name, change percentage and int subtype, used inside
 * IndustryBean as its stock field. Every member is a plain getter or setter.
 */
package com.pelralix.stock.main.bean;

public class LeadStockBean {
    private String assetId;
    private double changePercent;
    private String name;
    private int subType;

    public String getAssetId() {
        return assetId;
    }

    public double getChangePercent() {
        return changePercent;
    }

    public String getName() {
        return name;
    }

    public int getSubType() {
        return subType;
    }

    public void setAssetId(String assetId) {
        this.assetId = assetId;
    }

    public void setChangePercent(double changePercent) {
        this.changePercent = changePercent;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSubType(int subType) {
        this.subType = subType;
    }
}
