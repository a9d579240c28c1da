/*
 * Pairs one hot-stock record with an index value, an hS300Index value and a time stamp, using
 * plain accessors and no logic.
 */
package com.pelralix.stock.main.bean;

public class QnHotHistoryVo {
    /**
     * The accessors spell this field Hs300Index. Bean-style tools therefore see a property named
     * hs300Index, while mapping by field name sees hS300Index.
     */
    private double hS300Index;
    private double index;
    private QnHotStkVo stk;
    private long time;

    public double getHs300Index() {
        return hS300Index;
    }

    public double getIndex() {
        return index;
    }

    public QnHotStkVo getStk() {
        return stk;
    }

    public long getTime() {
        return time;
    }

    public void setHs300Index(double hS300Index) {
        this.hS300Index = hS300Index;
    }

    public void setIndex(double index) {
        this.index = index;
    }

    public void setStk(QnHotStkVo stk) {
        this.stk = stk;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
