/*
 * Holds four int counts, newStockCount, subNewStockCount, stockRiseCount and stockSlideCount, each
 * read and written on its own and 0 until set.
 */
package com.pelralix.stock.quotation.bean;

public class StatisticalCountBean {
    /**
     * No relation between the counts is enforced: nothing checks the rise and slide counts against
     * any total, and negative values are stored as given.
     */
    private int newStockCount;
    private int stockRiseCount;
    private int stockSlideCount;
    private int subNewStockCount;

    public int getNewStockCount() {
        return this.newStockCount;
    }

    public int getStockRiseCount() {
        return this.stockRiseCount;
    }

    public int getStockSlideCount() {
        return this.stockSlideCount;
    }

    public int getSubNewStockCount() {
        return this.subNewStockCount;
    }

    public void setNewStockCount(int newStockCount) {
        this.newStockCount = newStockCount;
    }

    public void setStockRiseCount(int stockRiseCount) {
        this.stockRiseCount = stockRiseCount;
    }

    public void setStockSlideCount(int stockSlideCount) {
        this.stockSlideCount = stockSlideCount;
    }

    public void setSubNewStockCount(int subNewStockCount) {
        this.subNewStockCount = subNewStockCount;
    }
}
