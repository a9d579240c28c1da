/*
 * Wraps the user, user-detail and aexUser records together with a top-level loginDeviceCheckHash;
 * reading the user or the user detail copies that hash onto the nested object so callers find it
 * there too.
 */
package com.pelralix.stock.main.bean;

import com.pelralix.stock.quotation.bean.AexUserBean;

public class AccountFullInfoBean {
    UserBean user;
    AccountInfoBean userInfo;//用户详情
    AexUserBean aexUser;//外汇，期货，黄金开户信息
    private String loginDeviceCheckHash;//登录设备验证hash
    private String aexLimitType;//跨境黄金开户类型

    /**
     * Writes the wrapper's hash onto the user on every read, replacing any hash the user already
     * held, even when this hash is null; a null user is returned as is.
     */
    public UserBean getUser() {
        if (null != user) {
            user.setLoginDeviceCheckHash(this.loginDeviceCheckHash);
        }
        return user;
    }

    /**
     * Same copy for the detail record, using the setLoginDeviceCheckHash defined in
     * AccountInfoBean.
     */
    public AccountInfoBean getUserInfo() {
        if (null != userInfo) {
            userInfo.setLoginDeviceCheckHash(this.loginDeviceCheckHash);
        }
        return userInfo;
    }

    public String getAexLimitType() {
        return aexLimitType;
    }

    public AexUserBean getAexUser() {
        return aexUser;
    }

    public String getLoginDeviceCheckHash() {
        return loginDeviceCheckHash;
    }

    public void setAexLimitType(String aexLimitType) {
        this.aexLimitType = aexLimitType;
    }

    public void setAexUser(AexUserBean aexUser) {
        this.aexUser = aexUser;
    }

    public void setLoginDeviceCheckHash(String loginDeviceCheckHash) {
        this.loginDeviceCheckHash = loginDeviceCheckHash;
    }

    public void setUser(UserBean user) {
        this.user = user;
    }

    public void setUserInfo(AccountInfoBean userInfo) {
        this.userInfo = userInfo;
    }
}
