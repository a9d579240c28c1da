/*
 * Holds the result of a login: several tokens and ids, an expiry value, login metadata, a nested
 * UserBean and an AccountInfoBean. Each read of the account info copies loginDeviceCheckHash into
 * it, and compareTo orders instances by the nested user's id.
 */
package com.pelralix.stock.main.bean;

import androidx.annotation.NonNull;

import com.pelralix.stock.user.bean.CryptoBindInfo;

public class LoginBean extends BaseBean implements Comparable<LoginBean> {
    private String accountNo;
    private String aexLimitType;
    private String aexToken;
    private String aexUserId;
    private String channel;
    private CryptoBindInfo cryptoBindInfo;
    private String cryptoToken;
    /**
     * expire is a primitive long, so an unset value reads 0.
     */
    private long expire;
    /**
     * This hash is stored here and pushed into userInfo only when getUserInfo is called, so the
     * nested object holds whatever value was current at the last such call.
     */
    private String loginDeviceCheckHash;
    private String loginName;
    private String loginType;
    private String thirdToken;
    private String token;
    private String tokenExf;
    private String trsManageKey;
    private UserBean user;
    private AccountInfoBean userInfo;

    /**
     * Writes the current hash into the nested object before returning it, so a hash set after
     * setUserInfo still reaches it; a null userInfo is returned as null with no write. Because the
     * same object is changed and returned, each call overwrites any hash a caller put on it
     * directly.
     */
    public AccountInfoBean getUserInfo() {
        if (userInfo != null) {
            userInfo.setLoginDeviceCheckHash(loginDeviceCheckHash);
        }
        return userInfo;
    }

    /**
     * Orders by getUser().getUserId() ascending, using branches instead of subtraction. Both beans
     * must have a non-null user, since a null one throws NullPointerException.
     */
    @Override
    public int compareTo(@NonNull LoginBean o) {
        if (getUser().getUserId() > o.getUser().getUserId())
            return 1;
        else if (getUser().getUserId() < o.getUser().getUserId())
            return -1;
        else
            return 0;
    }

    public String getAccountNo() {
        return accountNo;
    }

    public String getAexLimitType() {
        return aexLimitType;
    }

    public String getAexToken() {
        return aexToken;
    }

    public String getAexUserId() {
        return aexUserId;
    }

    public String getChannel() {
        return channel;
    }

    public CryptoBindInfo getCryptoBindInfo() {
        return cryptoBindInfo;
    }

    public String getCryptoToken() {
        return cryptoToken;
    }

    public long getExpire() {
        return expire;
    }

    public String getLoginDeviceCheckHash() {
        return loginDeviceCheckHash;
    }

    public String getLoginName() {
        return loginName;
    }

    public String getLoginType() {
        return loginType;
    }

    public String getThirdToken() {
        return thirdToken;
    }

    public String getToken() {
        return token;
    }

    public String getTokenExf() {
        return tokenExf;
    }

    public String getTrsManageKey() {
        return trsManageKey;
    }

    /**
     * Returns the nested UserBean as stored, with none of the hash copying that getUserInfo does.
     */
    public UserBean getUser() {
        return user;
    }

    public void setAccountNo(String accountNo) {
        this.accountNo = accountNo;
    }

    public void setAexLimitType(String aexLimitType) {
        this.aexLimitType = aexLimitType;
    }

    public void setAexToken(String aexToken) {
        this.aexToken = aexToken;
    }

    public void setAexUserId(String aexUserId) {
        this.aexUserId = aexUserId;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setCryptoBindInfo(CryptoBindInfo cryptoBindInfo) {
        this.cryptoBindInfo = cryptoBindInfo;
    }

    public void setCryptoToken(String cryptoToken) {
        this.cryptoToken = cryptoToken;
    }

    public void setExpire(long expire) {
        this.expire = expire;
    }

    public void setLoginDeviceCheckHash(String loginDeviceCheckHash) {
        this.loginDeviceCheckHash = loginDeviceCheckHash;
    }

    public void setLoginName(String loginName) {
        this.loginName = loginName;
    }

    public void setLoginType(String loginType) {
        this.loginType = loginType;
    }

    public void setThirdToken(String thirdToken) {
        this.thirdToken = thirdToken;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public void setTokenExf(String tokenExf) {
        this.tokenExf = tokenExf;
    }

    public void setTrsManageKey(String trsManageKey) {
        this.trsManageKey = trsManageKey;
    }

    public void setUser(UserBean user) {
        this.user = user;
    }

    /**
     * Stores the object as is; the hash is applied later by getUserInfo, not here.
     */
    public void setUserInfo(AccountInfoBean userInfo) {
        this.userInfo = userInfo;
    }
}
