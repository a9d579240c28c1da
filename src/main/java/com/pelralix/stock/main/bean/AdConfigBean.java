/*
 * Plain data holder for one advertisement configuration entry, with paired getters and setters and
 * an ordering rule. Every field is a boxed type, so a value that was never set reads as null
 * rather than zero. The only behaviour beyond storage is compareTo, which lets a list of these
 * beans be sorted by their order value.
 */
package com.pelralix.stock.main.bean;

import androidx.annotation.NonNull;

public class AdConfigBean implements Comparable<AdConfigBean> {

    /**
     * Fields have package access, so other classes in this package can read and write them
     * directly without going through the accessors below.
     */
    String adPath;
    Integer adType;
    Integer adaptType;
    Long adminId;
    Long createTime;
    Long endTime;
    String frequencyCondition;
    Integer frequencyType;
    String h5Url;
    Long id;
    Integer jumpType;
    String location;
    String name;
    /**
     * Sort key used by compareTo; being an Integer, it must be set on both beans before they are
     * compared, because the comparison unboxes it.
     */
    Integer order;
    Integer product;
    String size;
    Long startTime;
    Integer status;
    /**
     * The spelling tittle is part of the accessor names getTittle and setTittle, so renaming the
     * field alone leaves those methods unchanged.
     */
    String tittle;
    Long updateTime;
    String version;
    String imageUrl;

    public String getAdPath() {
        return adPath;
    }

    public Integer getAdType() {
        return adType;
    }

    public Integer getAdaptType() {
        return adaptType;
    }

    public Long getAdminId() {
        return adminId;
    }

    public Long getCreateTime() {
        return createTime;
    }

    public Long getEndTime() {
        return endTime;
    }

    public String getFrequencyCondition() {
        return frequencyCondition;
    }

    public Integer getFrequencyType() {
        return frequencyType;
    }

    public String getH5Url() {
        return h5Url;
    }

    public Long getId() {
        return id;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public Integer getJumpType() {
        return jumpType;
    }

    public String getLocation() {
        return location;
    }

    public String getName() {
        return name;
    }

    public Integer getOrder() {
        return order;
    }

    public Integer getProduct() {
        return product;
    }

    public String getSize() {
        return size;
    }

    public Long getStartTime() {
        return startTime;
    }

    public Integer getStatus() {
        return status;
    }

    public String getTittle() {
        return tittle;
    }

    public Long getUpdateTime() {
        return updateTime;
    }

    public String getVersion() {
        return version;
    }

    public void setAdPath(String adPath) {
        this.adPath = adPath;
    }

    public void setAdType(Integer adType) {
        this.adType = adType;
    }

    public void setAdaptType(Integer adaptType) {
        this.adaptType = adaptType;
    }

    public void setAdminId(Long adminId) {
        this.adminId = adminId;
    }

    public void setCreateTime(Long createTime) {
        this.createTime = createTime;
    }

    public void setEndTime(Long endTime) {
        this.endTime = endTime;
    }

    public void setFrequencyCondition(String frequencyCondition) {
        this.frequencyCondition = frequencyCondition;
    }

    public void setFrequencyType(Integer frequencyType) {
        this.frequencyType = frequencyType;
    }

    public void setH5Url(String h5Url) {
        this.h5Url = h5Url;
    }

    public void setId(Long id) {
        this.id = id;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setJumpType(Integer jumpType) {
        this.jumpType = jumpType;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOrder(Integer order) {
        this.order = order;
    }

    public void setProduct(Integer product) {
        this.product = product;
    }

    public void setSize(String size) {
        this.size = size;
    }

    public void setStartTime(Long startTime) {
        this.startTime = startTime;
    }

    public void setStatus(Integer status) {
        this.status = status;
    }

    public void setTittle(String tittle) {
        this.tittle = tittle;
    }

    public void setUpdateTime(Long updateTime) {
        this.updateTime = updateTime;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    /**
     * Orders beans by ascending order value through plain greater-than and less-than checks,
     * giving -1, 0 or 1. Example: a bean with order 3 against one with order 5 returns -1, so
     * Collections.sort puts it first; two beans with order 4 return 0 and keep their relative
     * position under a stable sort.
     */
    @Override
    public int compareTo(@NonNull AdConfigBean o) {
        if (this.getOrder() > o.getOrder()) {
            return 1;
        } else if (this.getOrder() < o.getOrder()) {
            return -1;
        } else {
            return 0;
        }
    }
}
