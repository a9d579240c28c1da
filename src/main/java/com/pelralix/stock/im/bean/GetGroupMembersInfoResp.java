package com.pelralix.stock.im.bean;

import java.util.List;

/** Answer to GetGroupMembersInfoReq: the asked members of the group. */
public class GetGroupMembersInfoResp {
    private List<GroupMemberInfo> members;

    public List<GroupMemberInfo> getMembers() {
        return members;
    }

    public void setMembers(List<GroupMemberInfo> members) {
        this.members = members;
    }
}
