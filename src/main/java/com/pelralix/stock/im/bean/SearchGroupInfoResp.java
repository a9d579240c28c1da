/*
 * Wraps a list of group search items; the getter returns null until a list is set, and then
 * returns that same list object.
 */
package com.pelralix.stock.im.bean;

import java.util.List;

public class SearchGroupInfoResp {


    private List<SearchGroupItemBean> groupInfos;

    public List<SearchGroupItemBean> getGroupInfos() {
        return groupInfos;
    }

    public void setGroupInfos(List<SearchGroupItemBean> groupInfos) {
        this.groupInfos = groupInfos;
    }
}
