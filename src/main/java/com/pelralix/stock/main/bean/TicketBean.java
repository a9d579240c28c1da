/*
 * Serializable holder for one ticket: an id, an integer prize value, an expiry timestamp and a
 * currency type.
 */
package com.pelralix.stock.main.bean;

import java.io.Serializable;

/**
 * 优惠券bean对象
 */
public class TicketBean extends BaseBean implements Serializable {

    /**
     * Fixed serialization version; changing it breaks deserialization of previously stored
     * instances.
     */
    private static final long serialVersionUID = 6002688903439665789L;
    //优惠券ID
    private int id;
    //优惠券面值
    private int prizeValue;
    //过期时间
    private long expireTime;
    //币种类型
    private int currencyType = 1;

    /**
     * Leaves currencyType at its initial value of 1 and the other fields at 0.
     */
    public TicketBean() {
    }

    /**
     * Sets all four fields, so the currencyType argument overrides the default of 1.
     */
    public TicketBean(int id, int prizeValue, long expireTime, int currencyType) {
        this.id = id;
        this.prizeValue = prizeValue;
        this.expireTime = expireTime;
        this.currencyType = currencyType;
    }

    public int getCurrencyType() {
        return currencyType;
    }

    public long getExpireTime() {
        return expireTime;
    }

    public int getId() {
        return id;
    }

    public int getPrizeValue() {
        return prizeValue;
    }

    public void setCurrencyType(int currencyType) {
        this.currencyType = currencyType;
    }

    public void setExpireTime(long expireTime) {
        this.expireTime = expireTime;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setPrizeValue(int prizeValue) {
        this.prizeValue = prizeValue;
    }
}
