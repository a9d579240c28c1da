/*
 * Holds one page of trade-by-trade records for an asset: the list of TradeByTradeBean entries,
 * plus the cursor for the next page, the page size, the total count and the lot size.
 */
package com.pelralix.stock.main.bean;

import java.util.List;

public class TradeByTradeApiBean {

    private String assetId;

    /**
     * Starts at 0 unless set.
     */
    private int assetType = 0;

    /**
     * Stored and returned unchanged as a long.
     */
    private long cursor;//下一页的标记

    private int dataTotal;//交易量总数

    private int lotSize;//手数

    private int pageSize;//一页的总数

    private List<TradeByTradeBean> timeAndSales;

    public TradeByTradeApiBean() {
    }

    public String getAssetId() {
        return assetId;
    }

    public int getAssetType() {
        return assetType;
    }

    public long getCursor() {
        return cursor;
    }

    public int getDataTotal() {
        return dataTotal;
    }

    public int getLotSize() {
        return lotSize;
    }

    public int getPageSize() {
        return pageSize;
    }

    /**
     * Returns null when no list was set; unlike TimeSharingApiBean.getData, there is no empty-list
     * fallback here.
     */
    public List<TradeByTradeBean> getTimeAndSales() {
        return timeAndSales;
    }

    public void setAssetId(String assetId) {
        this.assetId = assetId;
    }

    public void setAssetType(int assetType) {
        this.assetType = assetType;
    }

    public void setCursor(long cursor) {
        this.cursor = cursor;
    }

    public void setDataTotal(int dataTotal) {
        this.dataTotal = dataTotal;
    }

    public void setLotSize(int lotSize) {
        this.lotSize = lotSize;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setTimeAndSales(List<TradeByTradeBean> timeAndSales) {
        this.timeAndSales = timeAndSales;
    }
}
