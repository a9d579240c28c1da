/*
 * Record of a single currency movement: amounts and fee, source and destination account details, a
 * transaction hash, timing values, and integer codes for chain, payment way, state and type. Each
 * field has a getter and setter that stores or returns the value with no checks or conversion.
 * Monetary values use BigDecimal so sums and comparisons stay exact instead of drifting as
 * floating point would.
 */
package com.pelralix.stock.main.bean;

import java.math.BigDecimal;

public class CurrencyInAndOut {
    private int chainType;
    /**
     * Unlike fee and amount, changeAmount has no initial value and stays null until set, so
     * callers must check it before doing arithmetic with it.
     */
    private BigDecimal changeAmount;
    private String changeCode;
    /**
     * The timing fields are primitive longs, so an unset time reads as 0 rather than null.
     */
    private long createTime;
    private long doneTime;
    private String currencyCode;
    /**
     * fee and amount start at BigDecimal.ZERO, so a freshly built record can be added or compared
     * without a null check.
     */
    private BigDecimal fee = BigDecimal.ZERO;
    private BigDecimal amount = BigDecimal.ZERO;
    private String fromAccount;
    private String fromAccountName;
    private String fromRealName;
    private String fromTxHash;
    private long id;
    /**
     * chainType, payWay, state and type are plain int codes; the setters store any value unchanged
     * and no meaning is enforced here.
     */
    private int payWay;
    private String remark;
    private int state;
    private String toAccount;
    private String toAccountName;
    private String toRealName;
    private int type;
    private long updateTime;
    private long userId;

    public BigDecimal getAmount() {
        return amount;
    }

    public int getChainType() {
        return chainType;
    }

    public BigDecimal getChangeAmount() {
        return changeAmount;
    }

    public String getChangeCode() {
        return changeCode;
    }

    public long getCreateTime() {
        return createTime;
    }

    public String getCurrencyCode() {
        return currencyCode;
    }

    public long getDoneTime() {
        return doneTime;
    }

    public BigDecimal getFee() {
        return fee;
    }

    public String getFromAccount() {
        return fromAccount;
    }

    public String getFromAccountName() {
        return fromAccountName;
    }

    public String getFromRealName() {
        return fromRealName;
    }

    public String getFromTxHash() {
        return fromTxHash;
    }

    public long getId() {
        return id;
    }

    public int getPayWay() {
        return payWay;
    }

    public String getRemark() {
        return remark;
    }

    public int getState() {
        return state;
    }

    public String getToAccount() {
        return toAccount;
    }

    public String getToAccountName() {
        return toAccountName;
    }

    public String getToRealName() {
        return toRealName;
    }

    public int getType() {
        return type;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public long getUserId() {
        return userId;
    }

    /**
     * Stores the argument as given; passing null replaces the zero default, after which the
     * null-free guarantee of amount no longer holds.
     */
    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }

    public void setChainType(int chainType) {
        this.chainType = chainType;
    }

    public void setChangeAmount(BigDecimal changeAmount) {
        this.changeAmount = changeAmount;
    }

    public void setChangeCode(String changeCode) {
        this.changeCode = changeCode;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setCurrencyCode(String currencyCode) {
        this.currencyCode = currencyCode;
    }

    public void setDoneTime(long doneTime) {
        this.doneTime = doneTime;
    }

    /**
     * Same as setAmount: a null argument overwrites the ZERO default for fee.
     */
    public void setFee(BigDecimal fee) {
        this.fee = fee;
    }

    public void setFromAccount(String fromAccount) {
        this.fromAccount = fromAccount;
    }

    public void setFromAccountName(String fromAccountName) {
        this.fromAccountName = fromAccountName;
    }

    public void setFromRealName(String fromRealName) {
        this.fromRealName = fromRealName;
    }

    public void setFromTxHash(String fromTxHash) {
        this.fromTxHash = fromTxHash;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setPayWay(int payWay) {
        this.payWay = payWay;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setState(int state) {
        this.state = state;
    }

    public void setToAccount(String toAccount) {
        this.toAccount = toAccount;
    }

    public void setToAccountName(String toAccountName) {
        this.toAccountName = toAccountName;
    }

    public void setToRealName(String toRealName) {
        this.toRealName = toRealName;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }
}
