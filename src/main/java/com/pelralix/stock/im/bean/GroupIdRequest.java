package com.pelralix.stock.im.bean;

import java.util.List;

/** Body of the group search request: the group IDs to look up. */
public class GroupIdRequest {
    private List<String> groupIDs;

    public List<String> getGroupIDs() {
        return groupIDs;
    }

    public void setGroupIDs(List<String> groupIDs) {
        this.groupIDs = groupIDs;
    }
}
