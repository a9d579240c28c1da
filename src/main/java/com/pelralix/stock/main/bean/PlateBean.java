/*
 * Plain holder for one plate row: the plate's own code, name, price and change percent, one
 * stock's asset id, name and change percent beside it, a flag and a subtype. It has no logic, and
 * every getter returns the field as stored.
 */
package com.pelralix.stock.main.bean;

public class PlateBean {
    /**
     * FLAG_CONCEPT and FLAG_INDUSTRY are the two flag values named here. setFlag accepts any int
     * without checking, and an unset flag reads 0, which matches neither.
     */
    public static final int FLAG_CONCEPT = 1;
    public static final int FLAG_INDUSTRY = 2;
    private double changePercent;
    private String code;
    private int flag;
    private String name;
    private double price;
    /**
     * The stock fields are set independently of the plate fields; nothing here ties
     * stockChangePercent to changePercent.
     */
    private String stockAssetId;
    private double stockChangePercent;
    private String stockName;
    private int subType;

    public double getChangePercent() {
        return changePercent;
    }

    public String getCode() {
        return code;
    }

    public int getFlag() {
        return flag;
    }

    public String getName() {
        return name;
    }

    public double getPrice() {
        return price;
    }

    public String getStockAssetId() {
        return stockAssetId;
    }

    public double getStockChangePercent() {
        return stockChangePercent;
    }

    public String getStockName() {
        return stockName;
    }

    public int getSubType() {
        return subType;
    }

    public void setChangePercent(double changePercent) {
        this.changePercent = changePercent;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public void setStockAssetId(String stockAssetId) {
        this.stockAssetId = stockAssetId;
    }

    public void setStockChangePercent(double stockChangePercent) {
        this.stockChangePercent = stockChangePercent;
    }

    public void setStockName(String stockName) {
        this.stockName = stockName;
    }

    public void setSubType(int subType) {
        this.subType = subType;
    }
}
