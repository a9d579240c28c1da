/*
 * Pairs an asset id with a long time value; the id stays null and the time 0 until set.
 */
package com.pelralix.stock.main.bean;

public class DarkStockBean {
    private String assetId;
    private long time;

    public String getAssetId() {
        return assetId;
    }

    public long getTime() {
        return time;
    }

    public void setAssetId(String assetId) {
        this.assetId = assetId;
    }

    public void setTime(long time) {
        this.time = time;
    }
}
