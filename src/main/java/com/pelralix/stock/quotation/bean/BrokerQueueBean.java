/*
 * Holds an asset's buy and sell broker rows as two-dimensional int arrays. The getters and setters
 * pass the array references through without copying, so changing an array obtained from a getter
 * changes this bean, and either side may be null.
 */
package com.pelralix.stock.quotation.bean;

import com.pelralix.stock.main.bean.BaseBean;

public class BrokerQueueBean extends BaseBean {
    private String assetId;
    private int[][] buyBrokers;
    private int[][] sellBrokers;

    public String getAssetId() {
        return assetId;
    }

    public int[][] getBuyBrokers() {
        return buyBrokers;
    }

    public int[][] getSellBrokers() {
        return sellBrokers;
    }

    public void setAssetId(String assetId) {
        this.assetId = assetId;
    }

    public void setBuyBrokers(int[][] buyBrokers) {
        this.buyBrokers = buyBrokers;
    }

    public void setSellBrokers(int[][] sellBrokers) {
        this.sellBrokers = sellBrokers;
    }
}
