/*
 * Groups the buy and sell order lists for one asset with its lot size, an opening status code and
 * an OptBuyAndSellBean from the trade package. Nothing is computed; each field is stored as given
 * and read back unchanged, with lists and the nested bean null until set.
 */
package com.pelralix.stock.main.bean;

import com.pelralix.stock.trade.bean.OptBuyAndSellBean;

import java.util.List;

public class BuyAndSellBean {

    private OptBuyAndSellBean optBuyAndSellBean;
    private String assetId;
    private List<BuyBean> buyOrders;
    /**
     * lotSize and openingStatus are primitive ints, so an unset value reads as 0 rather than null.
     */
    private int lotSize;
    private int openingStatus;
    private List<SellBean> sellOrders;

    public String getAssetId() {
        return assetId;
    }

    public List<BuyBean> getBuyOrders() {
        return buyOrders;
    }

    public int getLotSize() {
        return lotSize;
    }

    public int getOpeningStatus() {
        return openingStatus;
    }

    public OptBuyAndSellBean getOptBuyAndSellBean() {
        return optBuyAndSellBean;
    }

    public List<SellBean> getSellOrders() {
        return sellOrders;
    }

    public void setAssetId(String assetId) {
        this.assetId = assetId;
    }

    public void setBuyOrders(List<BuyBean> buyOrders) {
        this.buyOrders = buyOrders;
    }

    public void setLotSize(int lotSize) {
        this.lotSize = lotSize;
    }

    public void setOpeningStatus(int openingStatus) {
        this.openingStatus = openingStatus;
    }

    public void setOptBuyAndSellBean(OptBuyAndSellBean optBuyAndSellBean) {
        this.optBuyAndSellBean = optBuyAndSellBean;
    }

    public void setSellOrders(List<SellBean> sellOrders) {
        this.sellOrders = sellOrders;
    }
}
