/*
 * Reports a stock trade result as a BaseEvent id plus the trade bean, stock name and a sub-type.
 */
package com.pelralix.stock.main.event;

import com.pelralix.stock.trade.bean.StockTradeBean;

public class TradeEvent extends BaseEvent {

    /**
     * 股票交易结果
     */
    public static final int EVENT_ID_STOCK_RESULT = 0x515;

    /**
     * Stored as passed; null is accepted.
     */
    private StockTradeBean stockTradeBean;
    private String stockName;
    private int subType;

    /**
     * All four values are required; unlike RefreshEvent's subType, this one is fixed at
     * construction, though its setter can still change it.
     */
    public TradeEvent(int eventId, StockTradeBean stockTradeBean, String stockName, int subType) {
        super(eventId);
        this.stockTradeBean = stockTradeBean;
        this.stockName = stockName;
        this.subType = subType;
    }

    public String getStockName() {
        return stockName;
    }

    public StockTradeBean getStockTradeBean() {
        return stockTradeBean;
    }

    public int getSubType() {
        return subType;
    }

    public void setStockName(String stockName) {
        this.stockName = stockName;
    }

    public void setStockTradeBean(StockTradeBean stockTradeBean) {
        this.stockTradeBean = stockTradeBean;
    }

    public void setSubType(int subType) {
        this.subType = subType;
    }
}
