/*
 * Holds the fee breakdown of one order as plain mutable fields behind getters and setters, on top
 * of BaseBean. Each fee kind has a current field and a matching save-prefixed field. The class
 * computes nothing, so totalFee, the single fees and their save counterparts each hold only what a
 * caller last set. Fees typed as primitive double read as 0.0 until set, while the five boxed
 * Double fees read as null, so callers can tell an absent fee from a zero one.
 */
package com.pelralix.stock.trade.bean;

import com.pelralix.stock.main.bean.BaseBean;

public class OrderFYMXBean extends BaseBean {

    /**
     * The order is identified by string fields, so entrustNo keeps any leading zeros or letters
     * exactly as set.
     */
    private String exchangeType;
    private String entrustNo;
    /**
     * Primitive fee fields start at 0.0 on a fresh instance, so an unset fee cannot be told apart
     * from a fee of zero.
     */
    private double commissionFee;
    private double platformFee;
    private double settlementFee;
    private double stampDutyFee;
    private double systemFee;
    private double tradingFee;
    private double transactionLevyFee;
    /**
     * Stored apart from the single fees, and nothing here adds them up, so setting one fee leaves
     * totalFee unchanged.
     */
    private double totalFee;
    /**
     * Numeric status and string entrustStatus are separate fields, and neither is ever updated
     * from the other.
     */
    private int status;
    /**
     * Both times are held as long values, and this class applies no unit or conversion to them.
     */
    private long createTime;
    private long updateTime;
    /**
     * Dates in initDate stay as text, so comparing or sorting them depends on the string format
     * the caller stores.
     */
    private String initDate;
    private String entrustStatus;
    private String entrustBs;
    private String stockType;
    /**
     * Both template ids are typed double, so they are read back as floating point values; for
     * example, 3 comes back as 3.0.
     */
    private double feeTempId;
    private double darkCommission;
    private double normalTempId;
    private String markValue;
    /**
     * Each save-prefixed field pairs with the fee of the same suffix, such as saveTradingFee with
     * tradingFee. The pairs are not linked, so updating one side never touches the other.
     */
    private double saveTradingFee;
    private double saveSystemFee;
    private double saveDarkCommission;
    private double savePlatformFee;
    private double saveSettlementFee;
    private double saveCommissionFee;
    private double saveTransactionLevyFee;
    private double saveStampDutyFee;
    private String moneyType;
    private String entrustRemark;
    private String fundAccount;
    /**
     * The numeric id and userId read 0 until set.
     */
    private int id;
    private int userId;
    /**
     * These five fees are boxed, start as null and can be cleared back to null through their
     * setters.
     */
    private Double liquidationFee;
    private Double etCommission;
    private Double activityFee;
    private Double complianceFee;
    private Double monitorFee;

    /**
     * Kept as a free string, and no values are checked here.
     */
    private String htOrderCategory;
    /**
     * May return null, and assigning the result to a primitive double unboxes it and throws
     * NullPointerException when the fee was never set.
     */
    public Double getActivityFee() {
        return activityFee;
    }

    public double getCommissionFee() {
        return commissionFee;
    }

    public Double getComplianceFee() {
        return complianceFee;
    }

    public long getCreateTime() {
        return createTime;
    }

    public double getDarkCommission() {
        return darkCommission;
    }

    public String getEntrustBs() {
        return entrustBs;
    }

    public String getEntrustNo() {
        return entrustNo;
    }

    public String getEntrustRemark() {
        return entrustRemark;
    }

    public String getEntrustStatus() {
        return entrustStatus;
    }

    public Double getEtCommission() {
        return etCommission;
    }

    public String getExchangeType() {
        return exchangeType;
    }

    public double getFeeTempId() {
        return feeTempId;
    }

    public String getFundAccount() {
        return fundAccount;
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

    public Double getLiquidationFee() {
        return liquidationFee;
    }

    public String getMarkValue() {
        return markValue;
    }

    public String getMoneyType() {
        return moneyType;
    }

    public Double getMonitorFee() {
        return monitorFee;
    }

    public double getNormalTempId() {
        return normalTempId;
    }

    public double getPlatformFee() {
        return platformFee;
    }

    public double getSaveCommissionFee() {
        return saveCommissionFee;
    }

    public double getSaveDarkCommission() {
        return saveDarkCommission;
    }

    public double getSavePlatformFee() {
        return savePlatformFee;
    }

    public double getSaveSettlementFee() {
        return saveSettlementFee;
    }

    public double getSaveStampDutyFee() {
        return saveStampDutyFee;
    }

    public double getSaveSystemFee() {
        return saveSystemFee;
    }

    public double getSaveTradingFee() {
        return saveTradingFee;
    }

    public double getSaveTransactionLevyFee() {
        return saveTransactionLevyFee;
    }

    public double getSettlementFee() {
        return settlementFee;
    }

    public double getStampDutyFee() {
        return stampDutyFee;
    }

    public int getStatus() {
        return status;
    }

    public String getStockType() {
        return stockType;
    }

    public double getSystemFee() {
        return systemFee;
    }

    /**
     * Returns the stored total as set, not a sum of the other fee getters.
     */
    public double getTotalFee() {
        return totalFee;
    }

    public double getTradingFee() {
        return tradingFee;
    }

    public double getTransactionLevyFee() {
        return transactionLevyFee;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public int getUserId() {
        return userId;
    }

    /**
     * Accepts null, which leaves the fee absent rather than zero.
     */
    public void setActivityFee(Double activityFee) {
        this.activityFee = activityFee;
    }

    public void setCommissionFee(double commissionFee) {
        this.commissionFee = commissionFee;
    }

    public void setComplianceFee(Double complianceFee) {
        this.complianceFee = complianceFee;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setDarkCommission(double darkCommission) {
        this.darkCommission = darkCommission;
    }

    public void setEntrustBs(String entrustBs) {
        this.entrustBs = entrustBs;
    }

    public void setEntrustNo(String entrustNo) {
        this.entrustNo = entrustNo;
    }

    public void setEntrustRemark(String entrustRemark) {
        this.entrustRemark = entrustRemark;
    }

    public void setEntrustStatus(String entrustStatus) {
        this.entrustStatus = entrustStatus;
    }

    public void setEtCommission(Double etCommission) {
        this.etCommission = etCommission;
    }

    public void setExchangeType(String exchangeType) {
        this.exchangeType = exchangeType;
    }

    /**
     * Takes a double, so an int id passed in widens to its exact double value for ordinary sizes.
     */
    public void setFeeTempId(double feeTempId) {
        this.feeTempId = feeTempId;
    }

    public void setFundAccount(String fundAccount) {
        this.fundAccount = fundAccount;
    }

    public void setHtOrderCategory(String htOrderCategory) {
        this.htOrderCategory = htOrderCategory;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setInitDate(String initDate) {
        this.initDate = initDate;
    }

    /**
     * Follows the same rule as the other boxed fees: passing null leaves the fee unset.
     */
    public void setLiquidationFee(Double liquidationFee) {
        this.liquidationFee = liquidationFee;
    }

    public void setMarkValue(String markValue) {
        this.markValue = markValue;
    }

    public void setMoneyType(String moneyType) {
        this.moneyType = moneyType;
    }

    public void setMonitorFee(Double monitorFee) {
        this.monitorFee = monitorFee;
    }

    public void setNormalTempId(double normalTempId) {
        this.normalTempId = normalTempId;
    }

    public void setPlatformFee(double platformFee) {
        this.platformFee = platformFee;
    }

    public void setSaveCommissionFee(double saveCommissionFee) {
        this.saveCommissionFee = saveCommissionFee;
    }

    public void setSaveDarkCommission(double saveDarkCommission) {
        this.saveDarkCommission = saveDarkCommission;
    }

    public void setSavePlatformFee(double savePlatformFee) {
        this.savePlatformFee = savePlatformFee;
    }

    public void setSaveSettlementFee(double saveSettlementFee) {
        this.saveSettlementFee = saveSettlementFee;
    }

    public void setSaveStampDutyFee(double saveStampDutyFee) {
        this.saveStampDutyFee = saveStampDutyFee;
    }

    public void setSaveSystemFee(double saveSystemFee) {
        this.saveSystemFee = saveSystemFee;
    }

    public void setSaveTradingFee(double saveTradingFee) {
        this.saveTradingFee = saveTradingFee;
    }

    public void setSaveTransactionLevyFee(double saveTransactionLevyFee) {
        this.saveTransactionLevyFee = saveTransactionLevyFee;
    }

    public void setSettlementFee(double settlementFee) {
        this.settlementFee = settlementFee;
    }

    public void setStampDutyFee(double stampDutyFee) {
        this.stampDutyFee = stampDutyFee;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setStockType(String stockType) {
        this.stockType = stockType;
    }

    public void setSystemFee(double systemFee) {
        this.systemFee = systemFee;
    }

    /**
     * No check is made that the value equals the sum of the single fees.
     */
    public void setTotalFee(double totalFee) {
        this.totalFee = totalFee;
    }

    public void setTradingFee(double tradingFee) {
        this.tradingFee = tradingFee;
    }

    public void setTransactionLevyFee(double transactionLevyFee) {
        this.transactionLevyFee = transactionLevyFee;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    /**
     * Plain assignment like every setter here, with no validation, so zero or negative ids are
     * stored as given.
     */
    public void setUserId(int userId) {
        this.userId = userId;
    }
}
