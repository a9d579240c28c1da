/*
 * Mutable carrier for the values of one order notice: quantity, prices, stock, market, period,
 * expiry and trade-reward text, filled through setters and read back through getters with no
 * checks or conversion. The class declares no initializers, so a fresh instance has numeric fields
 * at 0, strings and marketType null and the reward flag false until each setter is called.
 */
package com.pelralix.stock.main.bean;

import com.pelralix.stock.common.constant.MarketType;

public class EntrustNoticeBean {

    /**
     * Quantity is a long while prices and money below are strings, so nothing is rounded here;
     * callers must parse price, conditionPrice and orderMoney themselves, and null or non-numeric
     * text is stored as given.
     */
    private long amount;
    private String amountUnitName;
    private String conditionPrice;
    /**
     * currency, entrustType, orderType, subType, tradePeriod and expireDate are plain ints; no
     * setter checks a range, so any int, including 0 and negatives, is kept.
     */
    private int currency;
    private int entrustType;
    private int expireDate;
    private MarketType marketType;
    private String orderMoney;
    private int orderType;
    private String price;
    private String prompt;
    private String stockCode;
    private String stockName;
    private int subType;
    private int tradePeriod;
    /**
     * The field keeps the is prefix while its accessors are isUseTradeReward and
     * setUseTradeReward, so tools that bind by field name see isUseTradeReward and tools that bind
     * by accessor see useTradeReward; renaming one side changes what those tools read.
     */
    private boolean isUseTradeReward;
    private String tradeRewardTxt;

    public EntrustNoticeBean() {
    }

    public long getAmount() {
        return amount;
    }

    public String getAmountUnitName() {
        return amountUnitName;
    }

    public String getConditionPrice() {
        return conditionPrice;
    }

    public int getCurrency() {
        return currency;
    }

    public int getEntrustType() {
        return entrustType;
    }

    public int getExpireDate() {
        return expireDate;
    }

    public MarketType getMarketType() {
        return marketType;
    }

    public String getOrderMoney() {
        return orderMoney;
    }

    public int getOrderType() {
        return orderType;
    }

    public String getPrice() {
        return price;
    }

    public String getPrompt() {
        return prompt;
    }

    public String getStockCode() {
        return stockCode;
    }

    public String getStockName() {
        return stockName;
    }

    public int getSubType() {
        return subType;
    }

    public int getTradePeriod() {
        return tradePeriod;
    }

    public String getTradeRewardTxt() {
        return tradeRewardTxt;
    }

    public boolean isUseTradeReward() {
        return isUseTradeReward;
    }

    public void setAmount(long amount) {
        this.amount = amount;
    }

    public void setAmountUnitName(String amountUnitName) {
        this.amountUnitName = amountUnitName;
    }

    public void setConditionPrice(String conditionPrice) {
        this.conditionPrice = conditionPrice;
    }

    public void setCurrency(int currency) {
        this.currency = currency;
    }

    public void setEntrustType(int entrustType) {
        this.entrustType = entrustType;
    }

    public void setExpireDate(int expireDate) {
        this.expireDate = expireDate;
    }

    public void setMarketType(MarketType marketType) {
        this.marketType = marketType;
    }

    public void setOrderMoney(String orderMoney) {
        this.orderMoney = orderMoney;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public void setPrompt(String prompt) {
        this.prompt = prompt;
    }

    public void setStockCode(String stockCode) {
        this.stockCode = stockCode;
    }

    public void setStockName(String stockName) {
        this.stockName = stockName;
    }

    public void setSubType(int subType) {
        this.subType = subType;
    }

    public void setTradePeriod(int tradePeriod) {
        this.tradePeriod = tradePeriod;
    }

    public void setTradeRewardTxt(String tradeRewardTxt) {
        this.tradeRewardTxt = tradeRewardTxt;
    }

    public void setUseTradeReward(boolean useTradeReward) {
        isUseTradeReward = useTradeReward;
    }
}
