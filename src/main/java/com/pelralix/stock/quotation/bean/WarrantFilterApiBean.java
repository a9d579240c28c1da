/*
 * Wraps one warrant filter result: a column list of StockFieldBean, rows typed as WarrantBean, a
 * targetQuot BaseStockBean, plus createTime, cursor and dataTotal. It has the same shape as
 * StockPickApiBean, but its rows are WarrantBean and it has targetQuot where that class has
 * description.
 */
package com.pelralix.stock.quotation.bean;

import com.pelralix.stock.main.bean.BaseBean;

import java.util.List;

public class WarrantFilterApiBean extends BaseBean {
    private List<StockFieldBean> column;
    private long createTime;
    private long cursor;
    /**
     * data and column stay null until set, and nothing here checks the size of data against
     * dataTotal.
     */
    private List<WarrantBean> data;
    private int dataTotal;
    private BaseStockBean targetQuot;

    public List<StockFieldBean> getColumn() {
        return column;
    }

    public long getCreateTime() {
        return createTime;
    }

    public long getCursor() {
        return cursor;
    }

    public List<WarrantBean> getData() {
        return data;
    }

    public int getDataTotal() {
        return dataTotal;
    }

    public BaseStockBean getTargetQuot() {
        return targetQuot;
    }

    public void setColumn(List<StockFieldBean> column) {
        this.column = column;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setCursor(long cursor) {
        this.cursor = cursor;
    }

    public void setData(List<WarrantBean> data) {
        this.data = data;
    }

    public void setDataTotal(int dataTotal) {
        this.dataTotal = dataTotal;
    }

    public void setTargetQuot(BaseStockBean targetQuot) {
        this.targetQuot = targetQuot;
    }
}
