package com.pelralix.stock.main.bean;

/**
 * A web page's request to share a link: the parameter of the "share" action, as JSON.
 */
public class ShareBean extends BaseBean {
    private String title;
    private String description;
    private String image;
    private String url;

    public String getTitle() { return title; }

    public String getDescription() { return description; }

    public String getImage() { return image; }

    public String getUrl() { return url; }
}
