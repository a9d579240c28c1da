/*
 * Plain bean for one instant-messaging user record, with one getter and one setter per field and
 * no logic between them. Each setter only stores its argument and each getter only returns it, so
 * no method depends on another or on the order of calls. Most numeric fields are primitives and
 * read as 0 until set. The boxed Integer fields can stay null, so callers must tell "not provided"
 * apart from 0 for those.
 */
package com.pelralix.core.model;

import androidx.annotation.Keep;

import java.util.List;

@Keep
public class IMUserInfo {

    /**
     * Both timestamps are plain longs with no unit conversion here, and they default to 0 when
     * unset.
     */
    private long createTime;
    private long updateTime;

    private long id;

    private long userId;

    private int userType;

    // 渠道版本
    private String channelVersion;

    // 头像地址
    private String avatar;

    private String torchBearCode;

    private List<String> officeList;

    /**
     * Boxed, like muted below, so null here means the value was never set, unlike the primitive
     * fields, which default to 0.
     */
    private Integer disabled;

    private Integer muted;

    // 邮箱
    private String email;

    // 密码
    private String password;

    // 角色
    private long roleId;

    // 昵称
    private String nickName;

    public String getAvatar() {
        return avatar;
    }

    public String getChannelVersion() {
        return channelVersion;
    }

    public long getCreateTime() {
        return createTime;
    }

    public Integer getDisabled() {
        return disabled;
    }

    public String getEmail() {
        return email;
    }

    public long getId() {
        return id;
    }

    public Integer getMuted() {
        return muted;
    }

    public String getNickName() {
        return nickName;
    }

    /**
     * Returns the stored list reference itself, so changes made through the result also change
     * this object's list.
     */
    public List<String> getOfficeList() {
        return officeList;
    }

    public String getPassword() {
        return password;
    }

    public long getRoleId() {
        return roleId;
    }

    public String getTorchBearCode() {
        return torchBearCode;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public long getUserId() {
        return userId;
    }

    /**
     * The field is a primitive int, so this boxes it and never returns null; an unset type reads
     * as 0.
     */
    public Integer getUserType() {
        return userType;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setChannelVersion(String channelVersion) {
        this.channelVersion = channelVersion;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }

    public void setDisabled(Integer disabled) {
        this.disabled = disabled;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public void setId(long id) {
        this.id = id;
    }

    public void setMuted(Integer muted) {
        this.muted = muted;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setOfficeList(List<String> officeList) {
        this.officeList = officeList;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setRoleId(long roleId) {
        this.roleId = roleId;
    }

    public void setTorchBearCode(String torchBearCode) {
        this.torchBearCode = torchBearCode;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    /**
     * The argument is unboxed into the int field, so passing null throws NullPointerException.
     */
    public void setUserType(Integer userType) {
        this.userType = userType;
    }
}
