/*
 * Holds one tutorial entry as twelve plain fields: id, name, keywords, an index article id, two
 * article counts, creation time, order, sector type, channel version, head image and language.
 * Each accessor only reads or writes its own field, and the class does not extend BaseBean.
 */
package com.pelralix.stock.quotation.bean;

/**
 * 教程
 */

public class TeachBean {

    private int id;
    private String name;
    private String keyWords;
    /**
     * indexArticleId is a String, while indexArticleCount and moreArticleCount are ints; nothing
     * here parses the id or checks the counts against it.
     */
    private String indexArticleId;
    private int moreArticleCount;
    private int indexArticleCount;
    /**
     * createTime is a primitive long, so it reads 0 until set.
     */
    private long createTime;
    /**
     * orders is only stored; nothing in this class sorts or compares entries, so any ordering by
     * it is up to the callers.
     */
    private int orders;
    private String sectorType;
    private String channelVersion;
    private String appHeadImg;
    private String language;

    public String getAppHeadImg() { return appHeadImg; }

    public String getChannelVersion() { return channelVersion; }

    public long getCreateTime() { return createTime; }

    public int getId() { return id; }

    public int getIndexArticleCount() { return indexArticleCount; }

    public String getIndexArticleId() { return indexArticleId; }

    public String getKeyWords() { return keyWords; }

    public String getLanguage() { return language; }

    public int getMoreArticleCount() { return moreArticleCount; }

    public String getName() { return name; }

    public int getOrders() { return orders; }

    public String getSectorType() { return sectorType; }

    public void setAppHeadImg(String appHeadImg) { this.appHeadImg = appHeadImg; }

    public void setChannelVersion(String channelVersion) { this.channelVersion = channelVersion; }

    public void setCreateTime(long createTime) { this.createTime = createTime; }

    public void setId(int id) { this.id = id; }

    public void setIndexArticleCount(int indexArticleCount) { this.indexArticleCount = indexArticleCount; }

    public void setIndexArticleId(String indexArticleId) { this.indexArticleId = indexArticleId; }

    public void setKeyWords(String keyWords) { this.keyWords = keyWords; }

    public void setLanguage(String language) { this.language = language; }

    public void setMoreArticleCount(int moreArticleCount) { this.moreArticleCount = moreArticleCount; }

    public void setName(String name) { this.name = name; }

    public void setOrders(int orders) { this.orders = orders; }

    public void setSectorType(String sectorType) { this.sectorType = sectorType; }
}
