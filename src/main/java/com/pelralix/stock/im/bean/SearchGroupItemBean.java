/*
 * Mutable holder of one group search result: face URL, member count, ID, name and two boolean
 * flags. There is no validation, strings are null and the count is zero until set.
 */
package com.pelralix.stock.im.bean;

public class SearchGroupItemBean {

    private String faceURL;
    private int memberNum;
    private String groupId;
    private String groupName;
    /**
     * The boolean fields carry an is prefix, so their accessors are isAllMute/setAllMute and
     * isMember/setMember.
     */
    private boolean isAllMute;
    private boolean isMember;

    public boolean isAllMute() {
        return isAllMute;
    }

    public boolean isMember() {
        return isMember;
    }

    public void setAllMute(boolean allMute) {
        isAllMute = allMute;
    }

    /**
     * The parameter named certification is the value stored into isMember.
     */
    public void setMember(boolean certification) {
        isMember = certification;
    }

    public String getFaceURL() {
        return faceURL;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public int getMemberNum() {
        return memberNum;
    }

    public void setFaceURL(String faceURL) {
        this.faceURL = faceURL;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    public void setMemberNum(int memberNum) {
        this.memberNum = memberNum;
    }
}
