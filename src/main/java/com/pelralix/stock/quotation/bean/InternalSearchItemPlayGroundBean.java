package com.pelralix.stock.quotation.bean;

import com.pelralix.stock.main.bean.BaseBean;

/**
 * An event or notice in search results; source NOTICE marks a notice, url is where it opens.
 */
public class InternalSearchItemPlayGroundBean extends BaseBean {
    private String title;
    private String imageUrl;
    private String source;
    private String url;

    public String getTitle() {
        return title;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getSource() {
        return source;
    }

    public String getUrl() {
        return url;
    }
}
