/*
 * Holds one day's capital flow split into main and retail parts, each with a float inflow and
 * outflow amount plus a matching percentage kept as a string. The class only stores values: it
 * computes neither net flow nor percentages, and it never checks the amounts against their
 * percentage strings.
 */
package com.pelralix.stock.main.bean;

/**
 * 今日资金流
 */
public class TodayCapitalFlowBean {

    /**
     * A float keeps about seven significant digits, so large amounts lose precision in their lower
     * digits.
     */
    private float mainInflow;               //大户流入

    /**
     * Percentages are kept as given text and must be parsed before any arithmetic.
     */
    private String mainInflowPercent;       //大户流入百分比

    private float mainOutflow;              //大户流出

    private String mainOutflowPercent;      //大户流出百分比

    /**
     * Retail amounts and their percentages follow the same float and string split as the main
     * fields above.
     */
    private float retailInflow;             //散户流入

    private String retailInflowPercent;     //散户流入百分比

    private float retailOutflow;            //散户流出

    private String retailOutflowPercent;    //散户流出百分比

    public float getMainInflow() {
        return mainInflow;
    }

    public String getMainInflowPercent() {
        return mainInflowPercent;
    }

    public float getMainOutflow() {
        return mainOutflow;
    }

    public String getMainOutflowPercent() {
        return mainOutflowPercent;
    }

    public float getRetailInflow() {
        return retailInflow;
    }

    public String getRetailInflowPercent() {
        return retailInflowPercent;
    }

    public float getRetailOutflow() {
        return retailOutflow;
    }

    public String getRetailOutflowPercent() {
        return retailOutflowPercent;
    }

    public void setMainInflow(float mainInflow) {
        this.mainInflow = mainInflow;
    }

    public void setMainInflowPercent(String mainInflowPercent) {
        this.mainInflowPercent = mainInflowPercent;
    }

    public void setMainOutflow(float mainOutflow) {
        this.mainOutflow = mainOutflow;
    }

    public void setMainOutflowPercent(String mainOutflowPercent) {
        this.mainOutflowPercent = mainOutflowPercent;
    }

    public void setRetailInflow(float retailInflow) {
        this.retailInflow = retailInflow;
    }

    public void setRetailInflowPercent(String retailInflowPercent) {
        this.retailInflowPercent = retailInflowPercent;
    }

    public void setRetailOutflow(float retailOutflow) {
        this.retailOutflow = retailOutflow;
    }

    public void setRetailOutflowPercent(String retailOutflowPercent) {
        this.retailOutflowPercent = retailOutflowPercent;
    }
}
