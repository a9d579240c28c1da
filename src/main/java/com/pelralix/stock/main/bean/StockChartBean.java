/*
 * Generic holder for chart points kept in a sorted set, plus the previous close price.
 */
package com.pelralix.stock.main.bean;

import java.util.TreeSet;

/**
 * 专用于显示股票分时图和分价图的实体类
 */
public class StockChartBean<T> {

    /**
     * 分时图或分价图的有序集合
     */
    private TreeSet<T> dataSet = new TreeSet<>();

    /**
     * 昨日收盘价
     */
    private float yesterdayClose = 0;

    public TreeSet<T> getDataSet() {
        return dataSet;
    }

    /**
     * Returns 0 until set.
     */
    public float getYesterdayClose() {
        return yesterdayClose;
    }

    /**
     * The default set sorts by natural ordering, so T must be Comparable and equal elements are
     * kept once; this setter replaces the set and accepts null.
     */
    public void setDataSet(TreeSet<T> dataSet) {
        this.dataSet = dataSet;
    }

    public void setYesterdayClose(float yesterdayClose) {
        this.yesterdayClose = yesterdayClose;
    }
}
