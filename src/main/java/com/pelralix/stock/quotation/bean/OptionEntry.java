/*
 * Groups option list items into a call list and a put list.
 */
package com.pelralix.stock.quotation.bean;

import com.pelralix.stock.main.bean.BaseBean;

import java.util.List;

import javax.annotation.Nullable;

public class OptionEntry extends BaseBean {
    /**
     * Both lists are marked javax.annotation.Nullable, so either may be null and callers must
     * check before iterating. The getters return the list references without copying them.
     */
    @Nullable
    List<OptionListItemBean> callGroup;
    @Nullable
    List<OptionListItemBean> putGroup;

    public List<OptionListItemBean> getCallGroup() {
        return callGroup;
    }

    public List<OptionListItemBean> getPutGroup() {
        return putGroup;
    }

    public void setCallGroup(List<OptionListItemBean> callGroup) {
        this.callGroup = callGroup;
    }

    public void setPutGroup(List<OptionListItemBean> putGroup) {
        this.putGroup = putGroup;
    }
}
