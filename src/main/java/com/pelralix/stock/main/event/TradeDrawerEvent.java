/*
 * Carries a trade drawer action: an id from 0x321–0x325, a stock code and a price, plus a currency
 * balance, market type and money type that only setters supply.
 */
package com.pelralix.stock.main.event;

import com.pelralix.stock.common.constant.MarketType;

public class TradeDrawerEvent {

    /**
     * These ids reuse StockInfoEvent's values 0x321–0x325, so the number alone does not name the
     * class.
     */
    public static final int EVENT_ID_VALID_PRICE_AND_AMOUNT = 0x322;
    public static final int EVENT_ID_ENTRUST_BUY = 0x323;
    public static final int EVENT_ID_CANCEL_ORDER = 0x325;
    public static final int EVENT_ID_CHANGE_MONEY_TYPE = 0x324;
    public static final int EVENT_ID_PRICE = 0x321;
    /**
     * Held as a String, unlike the double price.
     */
    private String currencyBalance;
    private int eventId;

    /**
     * Null until setMarketType is called.
     */
    private MarketType marketType;

    private String moneyType;
    private double price;
    private String stockCode;


    /**
     * The only constructor; it leaves currencyBalance, marketType and moneyType null.
     */
    public TradeDrawerEvent(int eventId, String stockCode, double price) {
        this.eventId = eventId;
        this.stockCode = stockCode;
        this.price = price;
    }

    public String getCurrencyBalance() {
        return currencyBalance;
    }

    public int getEventId() {
        return eventId;
    }

    public MarketType getMarketType() {
        return marketType;
    }

    public String getMoneyType() {
        return moneyType;
    }

    public double getPrice() {
        return price;
    }

    public String getStockCode() {
        return stockCode;
    }

    public void setCurrencyBalance(String currencyBalance) {
        this.currencyBalance = currencyBalance;
    }

    public void setEventId(int eventId) {
        this.eventId = eventId;
    }

    public void setMarketType(MarketType marketType) {
        this.marketType = marketType;
    }

    public void setMoneyType(String moneyType) {
        this.moneyType = moneyType;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public void setStockCode(String stockCode) {
        this.stockCode = stockCode;
    }
}
