/*
 * Flat record for one listed stock: price, change and change percent, market, three name variants,
 * price-to-book and price-to-earnings ratios, status, market value, volume, type codes and two
 * asset ids. AllMarketBean carries a list of these as its stockList. Every numeric field is a
 * primitive, so anything absent reads as zero rather than null, and no field is derived from
 * another.
 */
package com.pelralix.stock.main.bean;

public class CustomBaseStockBean {

    private double price;
    /**
     * change and changePercent are stored separately; neither is computed from price, so keeping
     * them consistent is up to the caller.
     */
    private double change;
    private double changePercent;
    private String market;
    /**
     * name, nameCn and nameEn are independent strings; setting one does not fill in the others.
     */
    private String name;
    private String nameCn;
    private String nameEn;
    private double pb;
    private double pe;
    /**
     * status, stockType and subType are plain int codes stored without checks.
     */
    private int status;
    private double marketValue;
    /**
     * Volume is a double here, not a long, so fractional amounts can be held.
     */
    private double volume;
    private int stockType;
    private int subType;
    /**
     * targetAssetId and assetId are separate fields with no link enforced between them.
     */
    private String targetAssetId;
    private String assetId;

    public String getAssetId() {
        return assetId;
    }

    public double getChange() {
        return change;
    }

    public double getChangePercent() {
        return changePercent;
    }

    public String getMarket() {
        return market;
    }

    public double getMarketValue() {
        return marketValue;
    }

    public String getName() {
        return name;
    }

    public String getNameCn() {
        return nameCn;
    }

    public String getNameEn() {
        return nameEn;
    }

    public double getPb() {
        return pb;
    }

    public double getPe() {
        return pe;
    }

    public double getPrice() {
        return price;
    }

    public int getStatus() {
        return status;
    }

    public int getStockType() {
        return stockType;
    }

    public int getSubType() {
        return subType;
    }

    public String getTargetAssetId() {
        return targetAssetId;
    }

    public double getVolume() {
        return volume;
    }

    public void setAssetId(String assetId) {
        this.assetId = assetId;
    }

    public void setChange(double change) {
        this.change = change;
    }

    public void setChangePercent(double changePercent) {
        this.changePercent = changePercent;
    }

    public void setMarket(String market) {
        this.market = market;
    }

    public void setMarketValue(double marketValue) {
        this.marketValue = marketValue;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNameCn(String nameCn) {
        this.nameCn = nameCn;
    }

    public void setNameEn(String nameEn) {
        this.nameEn = nameEn;
    }

    public void setPb(double pb) {
        this.pb = pb;
    }

    public void setPe(double pe) {
        this.pe = pe;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setStockType(int stockType) {
        this.stockType = stockType;
    }

    public void setSubType(int subType) {
        this.subType = subType;
    }

    public void setTargetAssetId(String targetAssetId) {
        this.targetAssetId = targetAssetId;
    }

    public void setVolume(double volume) {
        this.volume = volume;
    }
}
