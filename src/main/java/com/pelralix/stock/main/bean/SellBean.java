/*
 * Holds one sell-side row on top of BuySellBaseBean: sell price, quantity, a bar weight, a change
 * string and a sign, all with plain accessors.
 */
package com.pelralix.stock.main.bean;

public class SellBean extends BuySellBaseBean {

    /**
     * A float weight; no range is enforced here.
     */
    private float barWeight;//买卖比例

    /**
     * change is kept as text, so any numeric formatting is already applied before it is set.
     */
    private String change;//涨跌幅

    private double sellPrice;//委卖价

    private int sellQty;//委卖量

    private String sign;//标识

    public SellBean() {
    }

    public float getBarWeight() {
        return barWeight;
    }

    public String getChange() {
        return change;
    }

    public double getSellPrice() {
        return sellPrice;
    }

    public int getSellQty() {
        return sellQty;
    }

    public String getSign() {
        return sign;
    }

    public void setBarWeight(float barWeight) {
        this.barWeight = barWeight;
    }

    public void setChange(String change) {
        this.change = change;
    }

    public void setSellPrice(double sellPrice) {
        this.sellPrice = sellPrice;
    }

    public void setSellQty(int sellQty) {
        this.sellQty = sellQty;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }
}
