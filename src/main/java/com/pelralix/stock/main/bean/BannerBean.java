/*
 * Describes one banner with a title, an image address, a numeric id and a link, built from its
 * title and image address.
 */
package com.pelralix.stock.main.bean;

public class BannerBean extends BaseBean {
    private String title;
    private String bannerUrl;
    private int id;
    //链接
    private String togoUrl;

    /**
     * Only title and bannerUrl are set here; id stays 0 and togoUrl stays null until their setters
     * run.
     */
    public BannerBean(String title, String bannerUrl) {
        this.title = title;
        this.bannerUrl = bannerUrl;
    }

    public String getBannerUrl() {
        return bannerUrl;
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getTogoUrl() {
        return togoUrl;
    }

    public void setBannerUrl(String bannerUrl) {
        this.bannerUrl = bannerUrl;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTogoUrl(String togoUrl) {
        this.togoUrl = togoUrl;
    }
}
