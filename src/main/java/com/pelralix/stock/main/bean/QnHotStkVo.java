/*
 * Holds one stock's hot-list figures: asset id, name, a text price, and numeric change, heat
 * index, liveness, market value, pb, pe and change percent. All of them go through plain
 * accessors.
 */
package com.pelralix.stock.main.bean;

public class QnHotStkVo extends QnBaseStkVo {
    private String assetId;
    /**
     * Every double field starts at -999999.99 rather than 0, so comparing against that number
     * tells a value that was never set apart from a real zero. A setter overwrites it with
     * whatever is passed, including 0.
     */
    private double change = -999999.99;
    private double heatIdx = -999999.99;
    private double liveness = -999999.99;
    private double mktVal = -999999.99;
    private double pb = -999999.99;
    private double pe = -999999.99;
    /**
     * Unlike the numeric fields, price is a String, and it starts null along with assetId and
     * stkName.
     */
    private String price;
    private double stkChgPct = -999999.99;
    private String stkName;

    public String getAssetId() {
        return assetId;
    }

    public double getChange() {
        return change;
    }

    public double getHeatIdx() {
        return heatIdx;
    }

    public double getLiveness() {
        return liveness;
    }

    public double getMktVal() {
        return mktVal;
    }

    public double getPb() {
        return pb;
    }

    public double getPe() {
        return pe;
    }

    public String getPrice() {
        return price;
    }

    public double getStkChgPct() {
        return stkChgPct;
    }

    public String getStkName() {
        return stkName;
    }

    public void setAssetId(String assetId) {
        this.assetId = assetId;
    }

    public void setChange(double change) {
        this.change = change;
    }

    public void setHeatIdx(double heatIdx) {
        this.heatIdx = heatIdx;
    }

    public void setLiveness(double liveness) {
        this.liveness = liveness;
    }

    public void setMktVal(double mktVal) {
        this.mktVal = mktVal;
    }

    public void setPb(double pb) {
        this.pb = pb;
    }

    public void setPe(double pe) {
        this.pe = pe;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setStkChgPct(double stkChgPct) {
        this.stkChgPct = stkChgPct;
    }

    public void setStkName(String stkName) {
        this.stkName = stkName;
    }
}
