/*
 * Holds one transfer result record as plain mutable fields, each with a getter and setter that
 * store and return the value unchanged; it does no validation, conversion or computation.
 */
package com.pelralix.stock.quotation.bean;

import com.pelralix.stock.main.bean.BaseBean;

public class AEXTransferResultBean extends BaseBean {

    /**
     * aexUserId is a long while userId below is an int, so the two identifiers have different
     * ranges and cannot be swapped without a cast.
     */
    private long aexUserId;
    /**
     * Amounts and rate are doubles, so a value such as 0.1 is held in binary floating point and
     * arithmetic on it can carry rounding error.
     */
    private double assetAmount;
    private String assetCode;
    /**
     * createTime and updateTime are longs with no unit or format fixed by this class.
     */
    private long createTime;
    private String currencyCode;
    /**
     * fee is an int, so it holds whole numbers only; a fractional fee cannot be stored here.
     */
    private int fee;
    /**
     * hsTradeDate is kept as a String and is not parsed into a date, so whatever format it arrives
     * in is passed through as is.
     */
    private String hsTradeDate;
    private int id;
    private double moneyAmount;
    private double rate;
    private String remark;
    private String serialNo;
    /**
     * status and type are bare ints; this class defines no constants for their values and accepts
     * any int.
     */
    private int status;
    private int type;
    private long updateTime;
    private int userId;

    public long getAexUserId() {
        return aexUserId;
    }

    public double getAssetAmount() {
        return assetAmount;
    }

    public String getAssetCode() {
        return assetCode;
    }

    public long getCreateTime() {
        return createTime;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public int getFee() {
        return fee;
    }

    public String getHsTradeDate() {
        return hsTradeDate;
    }

    public int getId() {
        return id;
    }

    public double getMoneyAmount() {
        return moneyAmount;
    }

    public double getRate() {
        return rate;
    }

    public String getRemark() {
        return remark;
    }

    public String getSerialNo() {
        return serialNo;
    }

    public int getStatus() {
        return status;
    }

    public int getType() {
        return type;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public int getUserId() {
        return userId;
    }

    public void setAexUserId(long aexUserId) {
        this.aexUserId = aexUserId;
    }

    public void setAssetAmount(double assetAmount) {
        this.assetAmount = assetAmount;
    }

    public void setAssetCode(String assetCode) {
        this.assetCode = assetCode;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    public void setFee(int fee) {
        this.fee = fee;
    }

    public void setHsTradeDate(String hsTradeDate) {
        this.hsTradeDate = hsTradeDate;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setMoneyAmount(double moneyAmount) {
        this.moneyAmount = moneyAmount;
    }

    public void setRate(double rate) {
        this.rate = rate;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setSerialNo(String serialNo) {
        this.serialNo = serialNo;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }
}
