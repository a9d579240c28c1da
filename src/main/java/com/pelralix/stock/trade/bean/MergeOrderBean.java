/*
 * Holds one order record for display, combining every field of OrderBean, with the same names and
 * types, and adding IPO details, flags and list data. All members are plain fields with getters
 * and setters that store and return the value unchanged, without checks. Several fields start with
 * non-zero defaults (assetType "1", modify and retreat true, openStatus -1, clientId 1, and an
 * empty entrustStockList), so a freshly built object differs from an OrderBean until those fields
 * are set. Unlike OrderBean, it does not extend BaseBean.
 */
package com.pelralix.stock.trade.bean;

import java.util.ArrayList;
import java.util.List;

public class MergeOrderBean {
    /**
     * assetType is a String whose default is "1", so an object that is never assigned a type still
     * reports "1" rather than null.
     */
    private String assetType = "1";
    private double conditionPrice;
    private long createTime;
    private int currency;
    /**
     * Quantities here are ints, the same as in OrderBean, so values can be copied between the two
     * types without casting.
     */
    private int entrustAmount;
    private int entrustBs;
    private long entrustDatetime;
    private String entrustNumber;
    private int entrustOrderType;
    private double entrustPrice;
    private String entrustProp;
    // 委托状态
    private String entrustStatus;
    // 委托股票代码列表
    private List<String> entrustStockList = new ArrayList<String>();
    /**
     * filledAmount and originAmount are stored independently. Nothing here keeps filledAmount at
     * or below originAmount or entrustAmount.
     */
    private int filledAmount;
    /**
     * Stored and returned as an opaque String, without interpretation.
     */
    private String htOrderCategory;
    private int id;
    private String initDate;
    /**
     * Every IPO field is a String, including the prices and amounts. Parsing them into numbers is
     * left to whoever reads them, and each is null until set.
     */
    private String ipoApplyAmount;
    private String ipoCheckStatus;
    private String ipoDepositAmount;
    private String ipoDepositRate;
    private String ipoFinalAmount;
    private String ipoOrderStatus;
    private String ipoPrice;
    private String ipoPurchasePrice;
    private String ipoQuantityAllotted;
    private String ipoType;
    private double latestFilledPrice;
    private String market;
    /**
     * modify starts as true, so a new record reports itself as modifiable unless a caller sets it
     * to false.
     */
    private boolean modify = true;
    // openStatus 默认值为-1
    private int openStatus = -1;
    private String orderTxnReference;
    private int originAmount;
    private String quantityApply;
    private String remark;
    /**
     * retreat also starts as true, like modify, and only changes through setRetreat.
     */
    private boolean retreat = true;
    /**
     * The numeric status sits alongside the String entrustStatus. Both are stored separately, and
     * setting one does not update the other.
     */
    private int status;
    private String statusName;
    private String statusNameEn;
    private String stockCode;
    private String stockName;
    private String stockNameEn;
    private int stockStatus;
    // 股票业务类别
    private int subType;
    /**
     * recordNo is a boxed Integer that stays null until set, so unboxing it into an int before it
     * is assigned throws a NullPointerException.
     */
    private Integer recordNo;
    /**
     * orderType starts at 0 and is separate from entrustOrderType. The two can hold different
     * values.
     */
    private int orderType = 0;
    /**
     * clientId defaults to 1 rather than 0.
     */
    private int clientId = 1;
    /**
     * The boolean is named isInBlackList, so its accessors are isInBlackList() and
     * setInBlackList(). Bean-style tools will therefore see the property as inBlackList.
     */
    private boolean isInBlackList = false;

    public String getAssetType() {
        return assetType;
    }

    public int getClientId() {
        return clientId;
    }

    public double getConditionPrice() {
        return conditionPrice;
    }

    public long getCreateTime() {
        return createTime;
    }

    public int getCurrency() {
        return currency;
    }

    public int getEntrustAmount() {
        return entrustAmount;
    }

    public int getEntrustBs() {
        return entrustBs;
    }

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

    public String getEntrustStatus() {
        return entrustStatus;
    }

    /**
     * Returns the list object itself, so adding to the result changes this bean's list. After
     * setEntrustStockList(null), this getter returns null instead of the initial empty list.
     */
    public List<String> getEntrustStockList() {
        return entrustStockList;
    }

    public int getFilledAmount() {
        return filledAmount;
    }

    public String getHtOrderCategory() {
        return htOrderCategory;
    }

    public int getId() {
        return id;
    }

    public String getInitDate() {
        return initDate;
    }

    public String getIpoApplyAmount() {
        return ipoApplyAmount;
    }

    public String getIpoCheckStatus() {
        return ipoCheckStatus;
    }

    public String getIpoDepositAmount() {
        return ipoDepositAmount;
    }

    public String getIpoDepositRate() {
        return ipoDepositRate;
    }

    public String getIpoFinalAmount() {
        return ipoFinalAmount;
    }

    public String getIpoOrderStatus() {
        return ipoOrderStatus;
    }

    public String getIpoPrice() {
        return ipoPrice;
    }

    public String getIpoPurchasePrice() {
        return ipoPurchasePrice;
    }

    public String getIpoQuantityAllotted() {
        return ipoQuantityAllotted;
    }

    public String getIpoType() {
        return ipoType;
    }

    public double getLatestFilledPrice() {
        return latestFilledPrice;
    }

    public String getMarket() {
        return market;
    }

    public int getOpenStatus() {
        return openStatus;
    }

    public String getOrderTxnReference() {
        return orderTxnReference;
    }

    public int getOrderType() {
        return orderType;
    }

    public int getOriginAmount() {
        return originAmount;
    }

    public String getQuantityApply() {
        return quantityApply;
    }

    public Integer getRecordNo() {
        return recordNo;
    }

    public String getRemark() {
        return remark;
    }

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

    public String getStockNameEn() {
        return stockNameEn;
    }

    public int getStockStatus() {
        return stockStatus;
    }

    public int getSubType() {
        return subType;
    }

    public boolean isInBlackList() {
        return isInBlackList;
    }

    public boolean isModify() {
        return modify;
    }

    public boolean isRetreat() {
        return retreat;
    }

    public void setAssetType(String assetType) {
        this.assetType = assetType;
    }

    public void setClientId(int clientId) {
        this.clientId = clientId;
    }

    public void setConditionPrice(double conditionPrice) {
        this.conditionPrice = conditionPrice;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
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

    public void setEntrustStatus(String entrustStatus) {
        this.entrustStatus = entrustStatus;
    }

    /**
     * Replaces the list reference with the one passed in, so later changes the caller makes to
     * that list show through this bean.
     */
    public void setEntrustStockList(List<String> entrustStockList) {
        this.entrustStockList = entrustStockList;
    }

    public void setFilledAmount(int filledAmount) {
        this.filledAmount = filledAmount;
    }

    public void setHtOrderCategory(String htOrderCategory) {
        this.htOrderCategory = htOrderCategory;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setInBlackList(boolean isInBlackList) {
        this.isInBlackList = isInBlackList;
    }

    public void setInitDate(String initDate) {
        this.initDate = initDate;
    }

    public void setIpoApplyAmount(String ipoApplyAmount) {
        this.ipoApplyAmount = ipoApplyAmount;
    }

    public void setIpoCheckStatus(String ipoCheckStatus) {
        this.ipoCheckStatus = ipoCheckStatus;
    }

    public void setIpoDepositAmount(String ipoDepositAmount) {
        this.ipoDepositAmount = ipoDepositAmount;
    }

    public void setIpoDepositRate(String ipoDepositRate) {
        this.ipoDepositRate = ipoDepositRate;
    }

    public void setIpoFinalAmount(String ipoFinalAmount) {
        this.ipoFinalAmount = ipoFinalAmount;
    }

    public void setIpoOrderStatus(String ipoOrderStatus) {
        this.ipoOrderStatus = ipoOrderStatus;
    }

    public void setIpoPrice(String ipoPrice) {
        this.ipoPrice = ipoPrice;
    }

    public void setIpoPurchasePrice(String ipoPurchasePrice) {
        this.ipoPurchasePrice = ipoPurchasePrice;
    }

    public void setIpoQuantityAllotted(String ipoQuantityAllotted) {
        this.ipoQuantityAllotted = ipoQuantityAllotted;
    }

    public void setIpoType(String ipoType) {
        this.ipoType = ipoType;
    }

    public void setLatestFilledPrice(double latestFilledPrice) {
        this.latestFilledPrice = latestFilledPrice;
    }

    public void setMarket(String market) {
        this.market = market;
    }

    public void setModify(boolean modify) {
        this.modify = modify;
    }

    /**
     * Accepts any int. Only -1 is set by default, and nothing restricts the value to the OrderBean
     * open-status constants.
     */
    public void setOpenStatus(int openStatus) {
        this.openStatus = openStatus;
    }

    public void setOrderTxnReference(String orderTxnReference) {
        this.orderTxnReference = orderTxnReference;
    }

    public void setOrderType(int orderType) {
        this.orderType = orderType;
    }

    public void setOriginAmount(int originAmount) {
        this.originAmount = originAmount;
    }

    public void setQuantityApply(String quantityApply) {
        this.quantityApply = quantityApply;
    }

    /**
     * Passing null is allowed and returns the field to its unset state.
     */
    public void setRecordNo(Integer recordNo) {
        this.recordNo = recordNo;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setRetreat(boolean retreat) {
        this.retreat = retreat;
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

    public void setStockNameEn(String stockNameEn) {
        this.stockNameEn = stockNameEn;
    }

    public void setStockStatus(int stockStatus) {
        this.stockStatus = stockStatus;
    }

    public void setSubType(int subType) {
        this.subType = subType;
    }
}
