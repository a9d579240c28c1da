package com.pelralix.stock.main.bean;

/**
 * One buy-side entry holding price, quantity, change and sign values plus a bar weight, and
 * inheriting the changeDirection flag from BuySellBaseBean.
 */
public class BuyBean extends BuySellBaseBean {
    private double buyPrice;
    private int buyQty;
    private String change;
    private String sign;
    //权重
    private float barWeight = 0.5f;

    public float getBarWeight() {
        return barWeight;
    }

    public double getBuyPrice() {
        return buyPrice;
    }

    public int getBuyQty() {
        return buyQty;
    }

    public String getChange() {
        return change;
    }

    public String getSign() {
        return sign;
    }

    public void setBarWeight(float barWeight) {
        this.barWeight = barWeight;
    }

    public void setBuyPrice(double buyPrice) {
        this.buyPrice = buyPrice;
    }

    public void setBuyQty(int buyQty) {
        this.buyQty = buyQty;
    }

    public void setChange(String change) {
        this.change = change;
    }

    public void setSign(String sign) {
        this.sign = sign;
    }
}
