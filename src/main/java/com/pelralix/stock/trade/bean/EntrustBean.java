/*
 * Collects the parameters of a new order before it is sent. The caller fills it through its
 * setters and reads it back through its getters. awardId, moneyType and tif start as empty
 * strings, while the other string fields start as null and the numbers start as 0. Nothing here
 * validates price, quantity or side, and no value depends on another, so any combination can be
 * stored. The order's reply is carried by EntrustResBean, which holds the order number, date and
 * market that CancelBean later needs.
 */
package com.pelralix.stock.trade.bean;

/**
 * 委托下单参数
 */
public class EntrustBean {

    // 奖励编号
    private String awardId = "";
    // 委托条件价格
    private double conditionPrice;
    // 有效期
    private int effectivePeriod;
    // 委托数量
    private long entrustAmount;
    // 买入/卖出
    private int entrustBs;
    // 委托价格
    private double entrustPrice;
    // 委托属性
    private String entrustProp;
    // 免佣券编号
    private int freeTicketId;
    // 证券市场
    private String market;
    // 委托单类型
    private int orderType;
    // 是否允许常规交易时段外成交
    private int outsideRth;
    // 证券代码
    private String stockCode;
    // 本地证券代码
    private String stockCodeLocal;
    // 名称
    private String stockName;
    // 英文股票名称
    private String stockNameEn;
    // 股票业务类别
    private int subType;
    /**
     * The money type is a String that starts as "", whereas the other beans hold currency as an
     * int. A caller that never sets it therefore sends an empty string rather than null.
     */
    private String moneyType = "";
    // 有效期类型
    private String tif = "";

    /**
     * awardId starts as "", so this getter returns an empty string, not null, when no award was
     * chosen.
     */
    public String getAwardId() {
        return awardId;
    }

    public double getConditionPrice() {
        return conditionPrice;
    }

    public int getEffectivePeriod() {
        return effectivePeriod;
    }

    /**
     * The quantity here is a long, while OrderBean and MergeOrderBean hold entrustAmount as an
     * int. Copying a value above Integer.MAX_VALUE into those types would therefore need an
     * explicit narrowing cast.
     */
    public long getEntrustAmount() {
        return entrustAmount;
    }

    public int getEntrustBs() {
        return entrustBs;
    }

    public double getEntrustPrice() {
        return entrustPrice;
    }

    public String getEntrustProp() {
        return entrustProp;
    }

    public int getFreeTicketId() {
        return freeTicketId;
    }

    public String getMarket() {
        return market;
    }

    public String getMoneyType() {
        return moneyType;
    }

    public int getOrderType() {
        return orderType;
    }

    public int getOutsideRth() {
        return outsideRth;
    }

    public String getStockCode() {
        return stockCode;
    }

    public String getStockCodeLocal() {
        return stockCodeLocal;
    }

    public String getStockName() {
        return stockName;
    }

    public String getStockNameEn() {
        return stockNameEn;
    }

    public int getSubType() {
        return subType;
    }

    /**
     * tif is a String that starts as "", and it sits beside the int effectivePeriod. Both are
     * stored and returned separately, and neither one overrides the other here.
     */
    public String getTif() {
        return tif;
    }

    public void setAwardId(String awardId) {
        this.awardId = awardId;
    }

    public void setConditionPrice(double conditionPrice) {
        this.conditionPrice = conditionPrice;
    }

    public void setEffectivePeriod(int effectivePeriod) {
        this.effectivePeriod = effectivePeriod;
    }

    public void setEntrustAmount(long entrustAmount) {
        this.entrustAmount = entrustAmount;
    }

    public void setEntrustBs(int entrustBs) {
        this.entrustBs = entrustBs;
    }

    public void setEntrustPrice(double entrustPrice) {
        this.entrustPrice = entrustPrice;
    }

    public void setEntrustProp(String entrustProp) {
        this.entrustProp = entrustProp;
    }

    public void setFreeTicketId(int freeTicketId) {
        this.freeTicketId = freeTicketId;
    }

    public void setMarket(String market) {
        this.market = market;
    }

    public void setMoneyType(String moneyType) {
        this.moneyType = moneyType;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    /**
     * outsideRth is an int flag rather than a boolean, so any int is accepted. An unset object
     * reports 0.
     */
    public void setOutsideRth(int outsideRth) {
        this.outsideRth = outsideRth;
    }

    public void setStockCode(String stockCode) {
        this.stockCode = stockCode;
    }

    public void setStockCodeLocal(String stockCodeLocal) {
        this.stockCodeLocal = stockCodeLocal;
    }

    public void setStockName(String stockName) {
        this.stockName = stockName;
    }

    public void setStockNameEn(String stockNameEn) {
        this.stockNameEn = stockNameEn;
    }

    public void setSubType(int subType) {
        this.subType = subType;
    }

    public void setTif(String tif) {
        this.tif = tif;
    }

}
