/*
 * Holds one report list entry: an id, a title, a banner image reference, a tag list and an update
 * time, each set and read directly.
 */
package com.pelralix.stock.quotation.bean;

import com.pelralix.stock.main.bean.BaseBean;

import java.util.List;

public class ReportListItemBean extends BaseBean{

    /**
     * id is a primitive int behind Integer accessors, so getId never returns null (it gives 0 when
     * unset), and setId(null) throws a NullPointerException while unboxing.
     */
    private int id;
    private String profileBannerImage;
    private String reportTitle;
    private List<String> tagList;
    /**
     * Unlike id, updateTime is a wrapper and stays null until it is set.
     */
    private Long updateTime;

    public Integer getId() { return id; }

    public String getProfileBannerImage() { return profileBannerImage; }

    public String getReportTitle() { return reportTitle; }

    public List<String> getTagList() { return tagList; }

    public Long getUpdateTime() { return updateTime; }

    public void setId(Integer id) { this.id = id; }

    public void setProfileBannerImage(String profileBannerImage) { this.profileBannerImage = profileBannerImage; }

    public void setReportTitle(String reportTitle) { this.reportTitle = reportTitle; }

    public void setTagList(List<String> tagList) { this.tagList = tagList; }

    public void setUpdateTime(Long updateTime) { this.updateTime = updateTime; }
}
