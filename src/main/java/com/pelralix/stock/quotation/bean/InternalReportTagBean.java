/*
 * Pairs a tag key with its display name for a report tag.
 */
package com.pelralix.stock.quotation.bean;

import com.pelralix.stock.main.bean.BaseBean;

public class InternalReportTagBean extends BaseBean {
    private String tag;
    private String tagName;

    public String getTag() {
        return tag;
    }

    public String getTagName() {
        return tagName;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public void setTagName(String tagName) {
        this.tagName = tagName;
    }
}
