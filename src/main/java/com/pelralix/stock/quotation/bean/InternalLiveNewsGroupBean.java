/*
 * A plain row model whose `type` picks the row's layout; the multi-type list adapter reads it
 * through getItemType.
 */
package com.pelralix.stock.quotation.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * One row of the grouped live news list: type 1 is a day header, type 0 a news item.
 */
public class InternalLiveNewsGroupBean implements MultiItemEntity {
    private int type;
    private long time;
    private String title;
    private String dateTitle;

    /**
     * getItemType and getType return the same field, so setType alone decides whether a row is
     * drawn as a day header or a news item.
     */
    @Override
    public int getItemType() {
        return type;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getDateTitle() {
        return dateTitle;
    }

    public void setDateTitle(String dateTitle) {
        this.dateTitle = dateTitle;
    }
}
