/*
 * Adds an existence flag and an asset id string to BaseBean; a new instance reports false and a
 * null id until the setters run.
 */
package com.pelralix.stock.main.bean;

public class FollowBean extends BaseBean {

    private boolean exist;
    private String assetId;

    public FollowBean() {
    }

    public boolean isExist() {
        return exist;
    }

    public void setExist(boolean exist) {
        this.exist = exist;
    }

    public String getAssetId() {
        return assetId;
    }

    public void setAssetId(String assetId) {
        this.assetId = assetId;
    }

}
