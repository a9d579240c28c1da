/*
 * Wraps one stock-pick result: a column list of StockFieldBean, rows of BaseStockBean in data,
 * plus createTime, cursor, dataTotal and a description. All values are stored as given, and
 * nothing here compares the size of data with dataTotal or moves the cursor.
 */
package com.pelralix.stock.quotation.bean;

import com.pelralix.stock.main.bean.BaseBean;

import java.util.List;

public class StockPickApiBean extends BaseBean {
    /**
     * The lists stay null until their setters are called, so callers iterating column or data must
     * handle null.
     */
    private List<StockFieldBean> column;
    private long createTime;
    private long cursor;
    private List<BaseStockBean> data;
    private int dataTotal;
    private String description;

    public List<StockFieldBean> getColumn() {
        return this.column;
    }

    public long getCreateTime() {
        return this.createTime;
    }

    public long getCursor() {
        return this.cursor;
    }

    public List<BaseStockBean> getData() {
        return this.data;
    }

    public int getDataTotal() {
        return this.dataTotal;
    }

    public String getDescription() {
        return this.description;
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

    public void setData(List<BaseStockBean> data) {
        this.data = data;
    }

    public void setDataTotal(int dataTotal) {
        this.dataTotal = dataTotal;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
