/*
 * Bundles the coin list and the stock list from one search into one object. The getters return the
 * stored lists themselves, and either list may be null until it is set.
 */
package com.pelralix.stock.quotation.bean;

import java.util.List;

public class MergeSearchResult {
    private List<CoinFollowBean> coinList;
    private List<BaseStockBean> stockList;

    public List<CoinFollowBean> getCoinList() {
        return this.coinList;
    }

    public List<BaseStockBean> getStockList() {
        return this.stockList;
    }

    public void setCoinList(List<CoinFollowBean> coinList) {
        this.coinList = coinList;
    }

    public void setStockList(List<BaseStockBean> stockList) {
        this.stockList = stockList;
    }
}
