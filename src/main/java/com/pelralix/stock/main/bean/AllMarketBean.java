/*
 * Pairs a list of CustomBaseStockBean entries with a list of plain strings under coinList; both
 * lists stay null until set.
 */
package com.pelralix.stock.main.bean;

import java.util.List;

public class AllMarketBean {

    List<CustomBaseStockBean> stockList;
    List<String> coinList;

    public List<String> getCoinList() {
        return coinList;
    }

    public List<CustomBaseStockBean> getStockList() {
        return stockList;
    }

    public void setCoinList(List<String> coinList) {
        this.coinList = coinList;
    }

    public void setStockList(List<CustomBaseStockBean> stockList) {
        this.stockList = stockList;
    }
}
