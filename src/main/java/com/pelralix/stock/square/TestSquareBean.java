/*
 * Plain data holder for a square list entry: content text, names, subtitle, a rise string, a share
 * URL, an image list and a field type, each with a getter and setter. The public fields can also
 * be read or written directly, so the accessors are not the only way in.
 */
package com.pelralix.stock.square;

import com.pelralix.stock.main.bean.BaseBean;

import java.util.ArrayList;
import java.util.List;

public class TestSquareBean extends BaseBean {

    /**
     * Same values as the first three view type ids in SquareSelfSelectListAdapter.
     */
    public static final int CUSTOM = 0;
    public static final int CUSTOM_WITH_THEME = 1;
    public static final int CUSTOM_IMPORTNEWS = 2;

    public String content;
    public String name;
    public String subTitle;
    public String nameDes;
    public String stockRise;

    public String shareUrl = "www.baidu.com";
    /**
     * Starts as an empty list, so getImageList returns non-null until setImageList is given null.
     */
    public List<String> imageList = new ArrayList<>();

    /**
     * Defaults to 0, which equals CUSTOM.
     */
    private int fieldType;

    public String getContent() {
        return content;
    }

    public int getFieldType() {
        return fieldType;
    }

    public List<String> getImageList() {
        return imageList;
    }

    public String getName() {
        return name;
    }

    public String getNameDes() {
        return nameDes;
    }

    public String getShareUrl() {
        return shareUrl;
    }

    public String getStockRise() {
        return stockRise;
    }

    public String getSubTitle() {
        return subTitle;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setFieldType(int fieldType) {
        this.fieldType = fieldType;
    }

    public void setImageList(List<String> imageList) {
        this.imageList = imageList;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNameDes(String nameDes) {
        this.nameDes = nameDes;
    }

    public void setShareUrl(String shareUrl) {
        this.shareUrl = shareUrl;
    }

    public void setStockRise(String stockRise) {
        this.stockRise = stockRise;
    }

    public void setSubTitle(String subTitle) {
        this.subTitle = subTitle;
    }
}
