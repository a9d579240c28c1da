/*
 * One news hit in search results: a news id, a title, an image address, a source id, a related
 * stock code and a quote value. Each field is stored as given.
 */
package com.pelralix.stock.quotation.bean;

import com.pelralix.stock.main.bean.BaseBean;

public class InternalSearchItemNewnewsBean extends BaseBean {
    private String imageUrl;
    private int newsId;
    private String newsTitle;
    /**
     * A double with no unit or scale enforced here; it is unrelated in this class to stockCode
     * beyond sitting on the same hit.
     */
    private double quote;
    private String sourceId;
    private String stockCode;

    public String getImageUrl() {
        return imageUrl;
    }

    public int getNewsId() {
        return newsId;
    }

    public String getNewsTitle() {
        return newsTitle;
    }

    public double getQuote() {
        return quote;
    }

    public String getSourceId() {
        return sourceId;
    }

    public String getStockCode() {
        return stockCode;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    public void setNewsId(int newsId) {
        this.newsId = newsId;
    }

    public void setNewsTitle(String newsTitle) {
        this.newsTitle = newsTitle;
    }

    public void setQuote(double quote) {
        this.quote = quote;
    }

    public void setSourceId(String sourceId) {
        this.sourceId = sourceId;
    }

    public void setStockCode(String stockCode) {
        this.stockCode = stockCode;
    }
}
