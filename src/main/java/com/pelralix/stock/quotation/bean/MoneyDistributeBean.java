/*
 * Holds a capital-flow snapshot for one time string. It records inflow and outflow amounts for
 * four tiers (big, large, mid and small), an outflow total, a field named capitaldoubleotal, and a
 * percentage for each tier and direction. Every value is a double set from outside and the class
 * computes nothing. No method keeps the tiers consistent with the totals, and none makes the
 * percentages add up to any fixed value.
 */
package com.pelralix.stock.quotation.bean;

import com.pelralix.stock.main.bean.BaseBean;

public class MoneyDistributeBean extends BaseBean {
    /**
     * The fields have no access modifier, so any class in com.pelralix.stock.quotation.bean can
     * read or assign them directly. The setters are therefore not the only way these values
     * change.
     */
    double capitalInBig;
    double capitalInLarge;
    double capitalInMid;
    double capitalInSmall;
    double capitalOutBig;
    double capitalOutLarge;
    double capitalOutMid;
    double capitalOutSmall;
    /**
     * The outflow total is stored, not derived. Setting the four outflow tiers to 10, 20, 30 and
     * 40 leaves it at whatever was last set, or 0.0 if it was never set.
     */
    double capitalOutTotal;
    /**
     * Stored independently of every other field, and nothing here relates it to the inflow or
     * outflow amounts.
     */
    double capitaldoubleotal;
    /**
     * The percent fields are also stored as given. No method derives them from the capital
     * amounts, and the class does not fix whether they hold fractions or whole percentages.
     */
    double inBigPercent;
    double inLargePercent;
    double inMidPercent;
    double inSmallPercent;
    double outBigPercent;
    double outLargePercent;
    double outMidPercent;
    double outSmallPercent;
    /**
     * The only non-numeric field, and it starts as null.
     */
    String time;

    public double getCapitalInBig() {
        return this.capitalInBig;
    }

    public double getCapitalInLarge() {
        return this.capitalInLarge;
    }

    public double getCapitalInMid() {
        return this.capitalInMid;
    }

    public double getCapitalInSmall() {
        return this.capitalInSmall;
    }

    public double getCapitalOutBig() {
        return this.capitalOutBig;
    }

    public double getCapitalOutLarge() {
        return this.capitalOutLarge;
    }

    public double getCapitalOutMid() {
        return this.capitalOutMid;
    }

    public double getCapitalOutSmall() {
        return this.capitalOutSmall;
    }

    public double getCapitalOutTotal() {
        return this.capitalOutTotal;
    }

    public double getCapitaldoubleotal() {
        return this.capitaldoubleotal;
    }

    public double getInBigPercent() {
        return this.inBigPercent;
    }

    public double getInLargePercent() {
        return this.inLargePercent;
    }

    public double getInMidPercent() {
        return this.inMidPercent;
    }

    public double getInSmallPercent() {
        return this.inSmallPercent;
    }

    public double getOutBigPercent() {
        return this.outBigPercent;
    }

    public double getOutLargePercent() {
        return this.outLargePercent;
    }

    public double getOutMidPercent() {
        return this.outMidPercent;
    }

    public double getOutSmallPercent() {
        return this.outSmallPercent;
    }

    public String getTime() {
        return this.time;
    }

    public void setCapitalInBig(double capitalInBig) {
        this.capitalInBig = capitalInBig;
    }

    public void setCapitalInLarge(double capitalInLarge) {
        this.capitalInLarge = capitalInLarge;
    }

    public void setCapitalInMid(double capitalInMid) {
        this.capitalInMid = capitalInMid;
    }

    public void setCapitalInSmall(double capitalInSmall) {
        this.capitalInSmall = capitalInSmall;
    }

    public void setCapitalOutBig(double capitalOutBig) {
        this.capitalOutBig = capitalOutBig;
    }

    public void setCapitalOutLarge(double capitalOutLarge) {
        this.capitalOutLarge = capitalOutLarge;
    }

    public void setCapitalOutMid(double capitalOutMid) {
        this.capitalOutMid = capitalOutMid;
    }

    public void setCapitalOutSmall(double capitalOutSmall) {
        this.capitalOutSmall = capitalOutSmall;
    }

    public void setCapitalOutTotal(double capitalOutTotal) {
        this.capitalOutTotal = capitalOutTotal;
    }

    public void setCapitaldoubleotal(double capitaldoubleotal) {
        this.capitaldoubleotal = capitaldoubleotal;
    }

    public void setInBigPercent(double inBigPercent) {
        this.inBigPercent = inBigPercent;
    }

    public void setInLargePercent(double inLargePercent) {
        this.inLargePercent = inLargePercent;
    }

    public void setInMidPercent(double inMidPercent) {
        this.inMidPercent = inMidPercent;
    }

    public void setInSmallPercent(double inSmallPercent) {
        this.inSmallPercent = inSmallPercent;
    }

    public void setOutBigPercent(double outBigPercent) {
        this.outBigPercent = outBigPercent;
    }

    public void setOutLargePercent(double outLargePercent) {
        this.outLargePercent = outLargePercent;
    }

    public void setOutMidPercent(double outMidPercent) {
        this.outMidPercent = outMidPercent;
    }

    public void setOutSmallPercent(double outSmallPercent) {
        this.outSmallPercent = outSmallPercent;
    }

    public void setTime(String time) {
        this.time = time;
    }
}
