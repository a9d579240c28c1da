/*
 * Holds one grouping record: an id and name, a change percentage, counts of members that went up,
 * down or stayed the same, and one nested LeadStockBean. Every member is a plain getter or setter
 * with no derived values.
 */
package com.pelralix.stock.main.bean;

public class IndustryBean {
    private double changePercent;
    private int downNumber;
    private String id;
    private String name;
    private int sameNumber;
    /**
     * stock has no initializer, so it is null until set, and callers must check it before reading
     * the nested fields.
     */
    private LeadStockBean stock;
    private int upNumber;

    public double getChangePercent() {
        return changePercent;
    }

    public int getDownNumber() {
        return downNumber;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public int getSameNumber() {
        return sameNumber;
    }

    public LeadStockBean getStock() {
        return stock;
    }

    public int getUpNumber() {
        return upNumber;
    }

    public void setChangePercent(double changePercent) {
        this.changePercent = changePercent;
    }

    public void setDownNumber(int downNumber) {
        this.downNumber = downNumber;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setSameNumber(int sameNumber) {
        this.sameNumber = sameNumber;
    }

    public void setStock(LeadStockBean stock) {
        this.stock = stock;
    }

    public void setUpNumber(int upNumber) {
        this.upNumber = upNumber;
    }
}
