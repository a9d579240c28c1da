/*
 * Mutable request holder pairing a group ID with a list of user IDs; the constructor and setter
 * store the list reference as given, with no copy or null check.
 */
package com.pelralix.stock.im.bean;

import java.util.List;

public class GetGroupMembersInfoReq {
    private String groupID;
    private List<String> userIDs;

    public GetGroupMembersInfoReq() {
    }

    public GetGroupMembersInfoReq(String groupID, List<String> userIDs) {
        this.groupID = groupID;
        this.userIDs = userIDs;
    }

    public String getGroupID() {
        return groupID;
    }

    public List<String> getUserIDs() {
        return userIDs;
    }

    public void setGroupID(String groupID) {
        this.groupID = groupID;
    }

    public void setUserIDs(List<String> userIDs) {
        this.userIDs = userIDs;
    }
}
