/*
 * A read-only holder filled from outside, with getters but no setters.
 */
package com.pelralix.stock.quotation.bean;

import com.pelralix.stock.main.bean.BaseBean;

/**
 * An education article in search results.
 */
public class InternalSearchItemEducationBean extends BaseBean {
    /**
     * A primitive long, so it is 0 rather than null when no id was given.
     */
    private long id;
    private String title;
    private String content;
    private String imageUrl;

    public long getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getImageUrl() {
        return imageUrl;
    }
}
