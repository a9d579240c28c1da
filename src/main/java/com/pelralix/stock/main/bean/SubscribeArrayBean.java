/*
 * Groups four lists of SubscribeBean, hkList, usList, shList and btcList. All four are given
 * together to the constructor, and each can later be replaced through its setter.
 */
package com.pelralix.stock.main.bean;

import java.util.List;

/**
 * Bean用于处理行情会话要传的数组
 */
public class SubscribeArrayBean {

    private List<SubscribeBean> hkList;

    private List<SubscribeBean> usList;

    private List<SubscribeBean> shList;

    private List<SubscribeBean> btcList;

    /**
     * Stores the four references as given, in the order hk, us, sh, btc; none is copied or
     * null-checked, so later edits to a passed list show through here.
     */
    public SubscribeArrayBean(List<SubscribeBean> hkList, List<SubscribeBean> usList, List<SubscribeBean> shList, List<SubscribeBean> btcList) {
        this.hkList = hkList;
        this.usList = usList;
        this.shList = shList;
        this.btcList = btcList;
    }

    /**
     * Returns the stored list itself, or null if null was passed in.
     */
    public List<SubscribeBean> getBtcList() {
        return btcList;
    }

    public List<SubscribeBean> getHkList() {
        return hkList;
    }

    public List<SubscribeBean> getShList() {
        return shList;
    }

    public List<SubscribeBean> getUsList() {
        return usList;
    }

    public void setBtcList(List<SubscribeBean> btcList) {
        this.btcList = btcList;
    }

    public void setHkList(List<SubscribeBean> hkList) {
        this.hkList = hkList;
    }

    public void setShList(List<SubscribeBean> shList) {
        this.shList = shList;
    }

    public void setUsList(List<SubscribeBean> usList) {
        this.usList = usList;
    }
}
