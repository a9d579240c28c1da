/*
 * Serializable ad record holding an image URL, a title, a link URL and an isShow flag that is
 * compared against the SHOW_AD and HIDE_AD constants.
 */
package com.pelralix.stock.main.bean;

import java.io.Serializable;

/**
 * 类描述：广告
 */

public class AdBean implements Serializable {

    /**
     * Kept fixed so serialized copies stay compatible as long as the fields are unchanged.
     */
    private static final long serialVersionUID = 6716250555340087591L;

    public static final int SHOW_AD = 1;
    public static final int HIDE_AD = 0;

    private String imgUrl;
    private String title;
    private String url;
    /**
     * An int, so an ad whose flag was never set reads 0, the HIDE_AD value.
     */
    private int isShow;

    public String getImgUrl() {
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public int getIsShow() {
        return isShow;
    }

    public void setIsShow(int isShow) {
        this.isShow = isShow;
    }
}
