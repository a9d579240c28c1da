/*
 * Carries the record for one invite code: the code and its numeric id, a short URL, the owning
 * user id, app and use type strings, and create and update times as longs. It is a plain holder
 * with one getter and one setter per field and does not extend BaseBean.
 */
package com.pelralix.stock.quotation.bean;

public class InviteInfoBean {

    private String appType;
    private long createTime;
    private String inviteCode;
    /**
     * Primitive long, so an unset id reads as 0 rather than null; the same holds for createTime
     * and updateTime.
     */
    private long inviteCodeId;
    private String shortUrl;
    private long updateTime;
    private String useType;
    private String userId;

    public String getAppType() {
        return appType;
    }

    public long getCreateTime() {
        return createTime;
    }

    public String getInviteCode() {
        return inviteCode;
    }

    public long getInviteCodeId() {
        return inviteCodeId;
    }

    public String getShortUrl() {
        return shortUrl;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public String getUseType() {
        return useType;
    }

    public String getUserId() {
        return userId;
    }

    public void setAppType(String appType) {
        this.appType = appType;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setInviteCode(String inviteCode) {
        this.inviteCode = inviteCode;
    }

    public void setInviteCodeId(long inviteCodeId) {
        this.inviteCodeId = inviteCodeId;
    }

    public void setShortUrl(String shortUrl) {
        this.shortUrl = shortUrl;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public void setUseType(String useType) {
        this.useType = useType;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
