/*
 * Holds the same data as BrokerQueueBean, but as nested lists of boxed Integer, so inner elements
 * can be null and unboxing one to int throws NullPointerException. The lists are stored and
 * returned by reference, not copied.
 */
package com.pelralix.stock.quotation.bean;

import com.pelralix.stock.main.bean.BaseBean;

import java.util.List;

public class BrokerQueueBean2 extends BaseBean {
    private String assetId;
    private List<List<Integer>> buyBrokers;
    private List<List<Integer>> sellBrokers;

    public String getAssetId() {
        return assetId;
    }

    public List<List<Integer>> getBuyBrokers() {
        return buyBrokers;
    }

    public List<List<Integer>> getSellBrokers() {
        return sellBrokers;
    }

    public void setAssetId(String assetId) {
        this.assetId = assetId;
    }

    public void setBuyBrokers(List<List<Integer>> buyBrokers) {
        this.buyBrokers = buyBrokers;
    }

    public void setSellBrokers(List<List<Integer>> sellBrokers) {
        this.sellBrokers = sellBrokers;
    }
}
