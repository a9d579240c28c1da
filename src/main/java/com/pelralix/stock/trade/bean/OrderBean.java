/*
 * Holds one Hong Kong or US stock order as plain fields: the side, price, quantity, fill progress,
 * status and stock identity. Each setter stores its argument unchanged and each getter returns it.
 * Three int constants name the openStatus values, and the field itself starts at -1, the same as
 * OPEN_STATUS_UNKNOWN. It extends BaseBean, and MergeOrderBean holds every one of these fields
 * with the same names and types plus extra ones.
 */
package com.pelralix.stock.trade.bean;

import com.pelralix.stock.main.bean.BaseBean;

/**
 * 港美股委托信息
 */
public class OrderBean extends BaseBean {

    // openStatus 取值
    public static final int OPEN_STATUS_OPEN = 1;
    /**
     * OPEN_STATUS_FINAL is 0, which is also the JVM default for an int. That is why openStatus is
     * initialised explicitly to -1: an unset order then reads as unknown rather than final.
     */
    public static final int OPEN_STATUS_FINAL = 0;
    /**
     * This matches the -1 literal used for the field's initial value, so getOpenStatus() returns
     * OPEN_STATUS_UNKNOWN until a caller sets something else.
     */
    public static final int OPEN_STATUS_UNKNOWN = -1;
    // 条件价格
    private double conditionPrice;
    // 币种
    private int currency;
    // 委托的数量
    private int entrustAmount;
    // 买入/卖出
    private int entrustBs;
    // 委托时间
    private long entrustDatetime;
    // 委托编号
    private String entrustNumber;
    // 委托单类型
    private int entrustOrderType;
    // 委托价格
    private double entrustPrice;
    // 委托属性
    private String entrustProp;
    // 已经成交的数量
    private int filledAmount;
    // 最近一次成交的价格
    private double latestFilledPrice;
    // 证券市场
    private String market;
    // 打开状态，默认值为-1
    private int openStatus = -1;
    // 订单参考号
    private String orderTxnReference;
    // 委托状态
    private int status;
    // 委托状态的名字
    private String statusName;
    // 委托状态的名字（英文）
    private String statusNameEn;
    // 证券代码
    private String stockCode;
    // 证券名称
    private String stockName;
    // 英文股票名称
    private String stockNameEn;
    // 股票状态
    private int stockStatus;
    // 股票业务类别
    private int subType;

    public double getConditionPrice() {
        return conditionPrice;
    }

    public int getCurrency() {
        return currency;
    }

    /**
     * Both the ordered quantity and filledAmount are ints, and nothing here keeps filledAmount at
     * or below entrustAmount.
     */
    public int getEntrustAmount() {
        return entrustAmount;
    }

    public int getEntrustBs() {
        return entrustBs;
    }

    /**
     * The order time is a long. Its unit and epoch are whatever the caller stored, because this
     * class neither converts nor checks it.
     */
    public long getEntrustDatetime() {
        return entrustDatetime;
    }

    public String getEntrustNumber() {
        return entrustNumber;
    }

    public int getEntrustOrderType() {
        return entrustOrderType;
    }

    public double getEntrustPrice() {
        return entrustPrice;
    }

    public String getEntrustProp() {
        return entrustProp;
    }

    public int getFilledAmount() {
        return filledAmount;
    }

    public double getLatestFilledPrice() {
        return latestFilledPrice;
    }

    public String getMarket() {
        return market;
    }

    /**
     * Returns -1 (OPEN_STATUS_UNKNOWN) until setOpenStatus is called. After that it returns
     * whatever int was stored.
     */
    public int getOpenStatus() {
        return openStatus;
    }

    public String getOrderTxnReference() {
        return orderTxnReference;
    }

    /**
     * The status is an int code, and statusName and statusNameEn are stored next to it. Setting
     * the code does not update either name, so all three must be set together to stay consistent.
     */
    public int getStatus() {
        return status;
    }

    public String getStatusName() {
        return statusName;
    }

    public String getStatusNameEn() {
        return statusNameEn;
    }

    public String getStockCode() {
        return stockCode;
    }

    public String getStockName() {
        return stockName;
    }

    public int getStockStatus() {
        return stockStatus;
    }

    public int getSubType() {
        return subType;
    }

    public void setConditionPrice(double conditionPrice) {
        this.conditionPrice = conditionPrice;
    }

    public void setCurrency(int currency) {
        this.currency = currency;
    }

    public void setEntrustAmount(int entrustAmount) {
        this.entrustAmount = entrustAmount;
    }

    public void setEntrustBs(int entrustBs) {
        this.entrustBs = entrustBs;
    }

    /**
     * The time is stored unchanged. No conversion is applied here.
     */
    public void setEntrustDatetime(long entrustDatetime) {
        this.entrustDatetime = entrustDatetime;
    }

    public void setEntrustNumber(String entrustNumber) {
        this.entrustNumber = entrustNumber;
    }

    public void setEntrustOrderType(int entrustOrderType) {
        this.entrustOrderType = entrustOrderType;
    }

    public void setEntrustPrice(double entrustPrice) {
        this.entrustPrice = entrustPrice;
    }

    public void setEntrustProp(String entrustProp) {
        this.entrustProp = entrustProp;
    }

    /**
     * The fill quantity is stored on its own, and latestFilledPrice is not updated with it.
     * Callers set the two separately.
     */
    public void setFilledAmount(int filledAmount) {
        this.filledAmount = filledAmount;
    }

    public void setLatestFilledPrice(double latestFilledPrice) {
        this.latestFilledPrice = latestFilledPrice;
    }

    public void setMarket(String market) {
        this.market = market;
    }

    /**
     * Any int is stored, not just 1, 0 or -1. A value such as 2 would therefore match none of the
     * OPEN_STATUS constants.
     */
    public void setOpenStatus(int openStatus) {
        this.openStatus = openStatus;
    }

    public void setOrderTxnReference(String orderTxnReference) {
        this.orderTxnReference = orderTxnReference;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setStatusName(String statusName) {
        this.statusName = statusName;
    }

    public void setStatusNameEn(String statusNameEn) {
        this.statusNameEn = statusNameEn;
    }

    public void setStockCode(String stockCode) {
        this.stockCode = stockCode;
    }

    public void setStockName(String stockName) {
        this.stockName = stockName;
    }

    public void setStockStatus(int stockStatus) {
        this.stockStatus = stockStatus;
    }

    public void setSubType(int subType) {
        this.subType = subType;
    }
}
