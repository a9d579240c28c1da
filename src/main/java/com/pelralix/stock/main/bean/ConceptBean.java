/*
 * Describes one concept group: its id and name, change percent, counts of members that went up,
 * stayed the same and went down, a leading stock and a flag for whether it belongs to the Hong
 * Kong market. The fields are declared after the accessors; toString prints all of them for
 * logging.
 */
package com.pelralix.stock.main.bean;

public class ConceptBean {

    public double getChangePercent() {
        return changePercent;
    }

    public int getDownNumber() {
        return downNumber;
    }

    public LeadStockBean getStock() {
        return stock;
    }

    /**
     * The boolean pair is isHkMarket and setHkMarket, both backed by the field isHkMarket.
     */
    public boolean isHkMarket() {
        return isHkMarket;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setChangePercent(double changePercent) {
        this.changePercent = changePercent;
    }

    public int getUpNumber() {
        return upNumber;
    }

    public void setUpNumber(int upNumber) {
        this.upNumber = upNumber;
    }

    public int getSameNumber() {
        return sameNumber;
    }

    public void setSameNumber(int sameNumber) {
        this.sameNumber = sameNumber;
    }

    public void setDownNumber(int downNumber) {
        this.downNumber = downNumber;
    }

    public void setStock(LeadStockBean stock) {
        this.stock = stock;
    }

    public void setHkMarket(boolean hkMarket) {
        isHkMarket = hkMarket;
    }

    /**
     * The three counts are primitive ints, so an unset count reads as 0 rather than null.
     */
    private String id;
    private String name;
    private double changePercent;
    private int upNumber;
    private int sameNumber;
    private int downNumber;
    private LeadStockBean stock;
    private boolean isHkMarket;

    /**
     * Wraps id and name in single quotes and prints the other fields bare; stock appears through
     * string concatenation, which calls its toString or prints null.
     */
    @Override
    public String toString() {
        return "ConceptBean{" +
                "id='" + id + '\'' +
                ", name='" + name + '\'' +
                ", changePercent=" + changePercent +
                ", upNumber=" + upNumber +
                ", sameNumber=" + sameNumber +
                ", downNumber=" + downNumber +
                ", stock=" + stock +
                ", isHkMarket=" + isHkMarket +
                '}';
    }
}
