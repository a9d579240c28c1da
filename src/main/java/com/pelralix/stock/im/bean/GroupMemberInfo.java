/*
 * Mutable holder of a group member's face URL, group ID, nickname and user ID, all strings with
 * plain accessors and no validation; unset fields stay null.
 */
package com.pelralix.stock.im.bean;

/**
 * Carries the same four string fields as GetGroupItemBean, but with getters and setters.
 */
public class GroupMemberInfo {

    private String faceURL;
    private String groupID;
    private String nickname;
    private String userID;

    public String getFaceURL() {
        return faceURL;
    }

    public String getGroupID() {
        return groupID;
    }

    public String getNickname() {
        return nickname;
    }

    public String getUserID() {
        return userID;
    }

    public void setFaceURL(String faceURL) {
        this.faceURL = faceURL;
    }

    public void setGroupID(String groupID) {
        this.groupID = groupID;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setUserID(String userID) {
        this.userID = userID;
    }
}
