/*
 * One research report hit in search results: a report id, a title, an image address and a list of
 * tag strings.
 */
package com.pelralix.stock.quotation.bean;

import com.pelralix.stock.main.bean.BaseBean;

import java.util.List;

public class InternalSearchItemReportBean extends BaseBean {
    private String imageUrl;
    private int reportId;
    /**
     * The list is held by reference; neither accessor copies it or checks its entries.
     */
    private List<String> tagList;
    private String title;

    public String getImageUrl() {
        return imageUrl;
    }

    public int getReportId() {
        return reportId;
    }

    public List<String> getTagList() {
        return tagList;
    }

    public String getTitle() {
        return title;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setReportId(int reportId) {
        this.reportId = reportId;
    }

    public void setTagList(List<String> tagList) {
        this.tagList = tagList;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
