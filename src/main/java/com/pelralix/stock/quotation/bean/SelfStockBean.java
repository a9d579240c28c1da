/*
 * Adds a score, a latest price and a held flag to the inherited PanelBean fields, and the
 * constructor fills the inherited assetId, name and price.
 */
package com.pelralix.stock.quotation.bean;

import com.pelralix.stock.main.bean.PanelBean;

/**
 * 自选股数据适配层
 */

public class SelfStockBean extends PanelBean {

    /**
     * 分数
     */
    protected Long topScore = 0L;
    /**
     * 最新股价
     */
    public double lastPrice = -1;
    protected boolean isHold;

    public SelfStockBean(String assetId, String name, double price, boolean isHold) {
        this.assetId = assetId;
        this.name = name;
        this.price = price;
        this.isHold = isHold;
    }

    /**
     * Unboxes the Long field, so after setTopScore(null) this throws a NullPointerException.
     */
    public long getTopScore() {
        return this.topScore;
    }

    public boolean isHold() {
        return this.isHold;
    }

    public void setHold(boolean isHold) {
        this.isHold = isHold;
    }

    public void setTopScore(Long topScore) {
        this.topScore = topScore;
    }
}
