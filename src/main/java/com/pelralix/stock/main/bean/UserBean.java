/*
 * Mutable record of one user's profile, account and permission fields, set and read only through
 * paired accessors with no validation or derived values. Unlike the other beans in this package it
 * does not extend BaseBean. Primitive fields read as 0 or false when never set, while the String,
 * List and Integer fields read as null, so callers must null-check those.
 */
package com.pelralix.stock.main.bean;

import java.util.List;

public class UserBean {
    private String areaCode;
    private String avatar;
    /**
     * Bare int code with no constants for its values defined here; an unset value reads as 0.
     */
    private int cardType;
    private String cardNo;
    private String customerNo;
    private String email;
    private String phone;
    private String name;
    private String nickName;
    /**
     * Read through isCryPtoAgree; the accessor names keep this mixed-case spelling.
     */
    private boolean cryPtoAgree;
    private boolean hasDeposit;     // 是否入金
    private boolean usRealtime;     // 是否有美股实时行情权限
    private boolean hkRealtime;     // 是否有港股实时行情权限
    /**
     * Both list fields are kept by reference: the setters store the caller's list and the getters
     * return that same object, so a change made through either side shows up in the other.
     */
    private List<String> availableAssetObjs;    // 支持的产品
    private List<String> accountCloseStep;

    private String loginDeviceCheckHash;   // 设备校验
    private String openType;    // 账户审核类型
    /**
     * A primitive int, so a status that was never set cannot be told apart from status 0.
     */
    private int openStatus;     //开户状态
    /**
     * Boxed Integer rather than int, so unlike the other numeric fields it can be null; unboxing
     * the getter's result into an int throws NullPointerException when it was never set.
     */
    private Integer tradePwdRemindedCount;  // 已经提示输入交易密码次数
    private int userId;

    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(final String areaCode) {
        this.areaCode = areaCode;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(final String avatar) {
        this.avatar = avatar;
    }

    public int getCardType() {
        return cardType;
    }

    public void setCardType(int cardType) {
        this.cardType = cardType;
    }

    public String getCardNo() {
        return cardNo;
    }

    public void setCardNo(final String cardNo) {
        this.cardNo = cardNo;
    }

    public String getCustomerNo() {
        return customerNo;
    }

    public void setCustomerNo(final String customerNo) {
        this.customerNo = customerNo;
    }

    public String getEmail() {
        return email;
    }

    public void setEmail(final String email) {
        this.email = email;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(final String phone) {
        this.phone = phone;
    }

    public String getName() {
        return name;
    }

    public void setName(final String name) {
        this.name = name;
    }

    public boolean isCryPtoAgree() {
        return cryPtoAgree;
    }

    public void setCryPtoAgree(boolean cryPtoAgree) {
        this.cryPtoAgree = cryPtoAgree;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(final String nickName) {
        this.nickName = nickName;
    }

    public boolean isHasDeposit() {
        return hasDeposit;
    }

    public void setHasDeposit(final boolean hasDeposit) {
        this.hasDeposit = hasDeposit;
    }

    public boolean isUsRealtime() {
        return usRealtime;
    }

    public void setUsRealtime(final boolean usRealtime) {
        this.usRealtime = usRealtime;
    }

    public boolean isHkRealtime() {
        return hkRealtime;
    }

    public void setHkRealtime(final boolean hkRealtime) {
        this.hkRealtime = hkRealtime;
    }

    public List<String> getAvailableAssetObjs() {
        return availableAssetObjs;
    }

    public void setAvailableAssetObjs(final List<String> availableAssetObjs) {
        this.availableAssetObjs = availableAssetObjs;
    }

    public List<String> getAccountCloseStep() {
        return accountCloseStep;
    }

    public void setAccountCloseStep(final List<String> accountCloseStep) {
        this.accountCloseStep = accountCloseStep;
    }

    public String getLoginDeviceCheckHash() {
        return loginDeviceCheckHash;
    }

    public void setLoginDeviceCheckHash(final String loginDeviceCheckHash) {
        this.loginDeviceCheckHash = loginDeviceCheckHash;
    }

    public String getOpenType() {
        return openType;
    }

    public void setOpenType(final String openType) {
        this.openType = openType;
    }

    public int getOpenStatus() {
        return openStatus;
    }

    public void setOpenStatus(final int openStatus) {
        this.openStatus = openStatus;
    }

    public Integer getTradePwdRemindedCount() {
        return tradePwdRemindedCount;
    }

    public void setTradePwdRemindedCount(Integer tradePwdRemindedCount) {
        this.tradePwdRemindedCount = tradePwdRemindedCount;
    }

    public int getUserId() {
        return userId;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }
}
