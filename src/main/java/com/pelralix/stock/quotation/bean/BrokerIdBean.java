/*
 * Holds one broker's id, name, level, price, quantity and lot size as plain fields with
 * pass-through accessors.
 */
package com.pelralix.stock.quotation.bean;

import com.pelralix.stock.main.bean.BaseBean;

public class BrokerIdBean extends BaseBean {
    private int brokerId;
    /**
     * brokerName starts as "" and lotSize as 1, so a new bean returns those values instead of null
     * or 0 until the setters replace them.
     */
    private String brokerName = "";
    private double currentPrice;
    /**
     * currentQt is an int, unlike currentPrice, so it holds whole quantities only.
     */
    private int currentQt;
    private int level;
    private int lotSize = 1;

    public int getBrokerId() {
        return brokerId;
    }

    public String getBrokerName() {
        return brokerName;
    }

    public double getCurrentPrice() {
        return currentPrice;
    }

    public int getCurrentQt() {
        return currentQt;
    }

    public int getLevel() {
        return level;
    }

    public int getLotSize() {
        return lotSize;
    }

    public void setBrokerId(int brokerId) {
        this.brokerId = brokerId;
    }

    public void setBrokerName(String brokerName) {
        this.brokerName = brokerName;
    }

    public void setCurrentPrice(double currentPrice) {
        this.currentPrice = currentPrice;
    }

    public void setCurrentQt(int currentQt) {
        this.currentQt = currentQt;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setLotSize(int lotSize) {
        this.lotSize = lotSize;
    }
}
