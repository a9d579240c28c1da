/*
 * Holds one headline: its title, story id, stock code, a quote as a double, creation text, a long
 * timestamp, a picture URL and an int picture id.
 */
package com.pelralix.stock.quotation.bean;

public class NewsHeadlinesItemBean {
    private String firstCreated;
    private double quote;
    private String stockCode;
    private String storyId;
    /**
     * Stored apart from firstCreated, and nothing converts one into the other.
     */
    private long timestamp;
    private String title;
    /**
     * Starts as an empty string rather than null, so getPictureUrl returns a non-null value unless
     * setPictureUrl was given null.
     */
    private String pictureUrl = "";
    /**
     * The accessors for this field are named getmPicId and setmPicId, so lookups by property name
     * must use that spelling.
     */
    private int mPicId;

    public String getFirstCreated() {
        return this.firstCreated;
    }

    public String getPictureUrl() {
        return this.pictureUrl;
    }

    public double getQuote() {
        return this.quote;
    }

    public String getStockCode() {
        return this.stockCode;
    }

    public String getStoryId() {
        return this.storyId;
    }

    public long getTimestamp() {
        return this.timestamp;
    }

    public String getTitle() {
        return this.title;
    }

    public int getmPicId() {
        return this.mPicId;
    }

    public void setFirstCreated(String firstCreated) {
        this.firstCreated = firstCreated;
    }

    public void setPictureUrl(String pictureUrl) {
        this.pictureUrl = pictureUrl;
    }

    public void setQuote(double quote) {
        this.quote = quote;
    }

    public void setStockCode(String stockCode) {
        this.stockCode = stockCode;
    }

    public void setStoryId(String storyId) {
        this.storyId = storyId;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setmPicId(int mPicId) {
        this.mPicId = mPicId;
    }
}
