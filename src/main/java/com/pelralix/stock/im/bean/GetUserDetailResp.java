/*
 * Mutable holder of one user's detail fields with plain getters and setters. The two
 * up-torchbearer getters are the exception: they never return null, because a null field is
 * replaced by the R.string.im_none text read through ResourceHelper on each call. Other string
 * getters return null for unset fields, and int fields default to zero.
 */
package com.pelralix.stock.im.bean;

import androidx.annotation.Keep;

import com.pelralix.stock.R;
import com.pelralix.stock.common.helper.ResourceHelper;

@Keep
public class GetUserDetailResp {

    private String upTorchbearer;
    private String upTorchbearerLevel;
    private String avatar;
    private boolean hasSecuritiesAccount;
    private int muted;
    private String nickName;
    private String roleName;
    private String torchbearerLevel;
    private int userId;
    private int userType;

    /**
     * Only null is replaced; an empty string is returned as is, and the setter still accepts null.
     */
    public String getUpTorchbearer() {
        return upTorchbearer == null ? ResourceHelper.getString(R.string.im_none) : upTorchbearer;
    }

    public String getUpTorchbearerLevel() {
        return upTorchbearerLevel == null ? ResourceHelper.getString(R.string.im_none) : upTorchbearerLevel;
    }

    public String getAvatar() {
        return avatar;
    }

    public int getMuted() {
        return muted;
    }

    public String getNickName() {
        return nickName;
    }

    public String getRoleName() {
        return roleName;
    }

    public String getTorchbearerLevel() {
        return torchbearerLevel;
    }

    public int getUserId() {
        return userId;
    }

    public int getUserType() {
        return userType;
    }

    /**
     * Named with the is prefix added to the field name hasSecuritiesAccount.
     */
    public boolean isHasSecuritiesAccount() {
        return hasSecuritiesAccount;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setHasSecuritiesAccount(boolean hasSecuritiesAccount) {
        this.hasSecuritiesAccount = hasSecuritiesAccount;
    }

    public void setMuted(int muted) {
        this.muted = muted;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setRoleName(String roleName) {
        this.roleName = roleName;
    }

    public void setTorchbearerLevel(String torchbearerLevel) {
        this.torchbearerLevel = torchbearerLevel;
    }

    public void setUpTorchbearer(String upTorchbearer) {
        this.upTorchbearer = upTorchbearer;
    }

    public void setUpTorchbearerLevel(String upTorchbearerLevel) {
        this.upTorchbearerLevel = upTorchbearerLevel;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setUserType(int userType) {
        this.userType = userType;
    }
}
