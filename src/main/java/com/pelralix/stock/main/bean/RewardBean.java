/*
 * Holds one reward entry as nine private fields, each read and written through a plain getter and
 * setter with no checks, so any value, including null strings, is stored as given. It extends
 * BaseBean and implements Serializable, so instances can go through Java serialization.
 */
package com.pelralix.stock.main.bean;

import java.io.Serializable;

/**
 * 优惠卷bean对象
 */
public class RewardBean extends BaseBean implements Serializable {

    /**
     * Fixed serialization version; changing it makes previously serialized instances fail to
     * deserialize with an InvalidClassException.
     */
    private static final long serialVersionUID = 8655139137672984027L;
    //奖品id
    private int rewardId;
    //奖品标题
    private String title;
    //奖品URL
    private String url;
    //奖品类型
    private int type;
    //奖品金额
    private double amount;
    //币种类型
    private int currencyType;
    //过期时间（时间戳）
    private long expireTime;
    //触发条件
    private String triggerCondition;
    //活动ID
    private int activityId;


    public int getActivityId() {
        return activityId;
    }

    public double getAmount() {
        return amount;
    }

    public int getCurrencyType() {
        return currencyType;
    }

    public long getExpireTime() {
        return expireTime;
    }

    public int getRewardId() {
        return rewardId;
    }

    public String getTitle() {
        return title;
    }

    public String getTriggerCondition() {
        return triggerCondition;
    }

    public int getType() {
        return type;
    }

    public String getUrl() {
        return url;
    }

    public void setActivityId(int activityId) {
        this.activityId = activityId;
    }

    /**
     * amount is a double, so decimal values such as 0.1 are held as binary approximations and
     * should be formatted before display.
     */
    public void setAmount(double amount) {
        this.amount = amount;
    }

    public void setCurrencyType(int currencyType) {
        this.currencyType = currencyType;
    }

    /**
     * The timestamp is stored unchanged; no unit conversion or comparison with the current time
     * happens here.
     */
    public void setExpireTime(long expireTime) {
        this.expireTime = expireTime;
    }

    public void setRewardId(int rewardId) {
        this.rewardId = rewardId;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTriggerCondition(String triggerCondition) {
        this.triggerCondition = triggerCondition;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setUrl(String url) {
        this.url = url;
    }

}
