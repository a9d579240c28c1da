/*
 * Plain data holder for one announcement entry, with a getter and setter per field.
 * MSGServices.msgTopList returns these inside a PageResult. Callers read display text, links,
 * ordering and expiry from it. popWay is the only boxed field and may be null; id, rank,
 * updateTime and validityTime default to 0 when no value is set.
 */
package com.pelralix.stock.msgcenter.bean;

import com.pelralix.stock.main.bean.BaseBean;

public class NoticeEntry extends BaseBean {

    private String title;
    private String link;
    private String content;
    private String button;
    private String buttonLink;
    /**
     * Primitive int, so an entry whose id was never set reads as 0 rather than null.
     */
    private int id;
    private long updateTime;
    private String clickText;
    /**
     * Stored as a long, like updateTime; the unit is not fixed by this class.
     */
    private long validityTime;//有效期至
    private String showType;
    private int rank;//排序
    /**
     * Boxed Integer, unlike rank and id, so callers must handle null before unboxing.
     */
    private Integer popWay;
    /**
     * Kept as a free-form string; the class does not check or restrict its values.
     */
    private String status;
    public String getButton() {
        return button;
    }

    public String getButtonLink() {
        return buttonLink;
    }

    public String getClickText() {
        return clickText;
    }

    public String getContent() {
        return content;
    }

    public int getId() {
        return id;
    }

    public String getLink() {
        return link;
    }
    public Integer getPopWay() {
        return popWay;
    }

    public int getRank() {
        return rank;
    }

    public String getShowType() {
        return showType;
    }

    public String getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }

    public long getUpdateTime() {
        return updateTime;
    }

    public long getValidityTime() {
        return validityTime;
    }


    public void setButton(String button) {
        this.button = button;
    }

    public void setButtonLink(String buttonLink) {
        this.buttonLink = buttonLink;
    }

    public void setClickText(String clickText) {
        this.clickText = clickText;
    }

    public void setContent(String content) {
        this.content = content;
    }


    public void setId(int id) {
        this.id = id;
    }


    public void setLink(String link) {
        this.link = link;
    }

    public void setPopWay(Integer popWay) {
        this.popWay = popWay;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public void setShowType(String showType) {
        this.showType = showType;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }

    public void setValidityTime(long validityTime) {
        this.validityTime = validityTime;
    }
}
