/*
 * Carries one asset's buy and sell order lists, taken from a BuyAndSellBean, together with an
 * asset type that defaults to 0. The BuyAndSellBean constructor does not set the type, so it stays
 * 0 unless setAssetType is called.
 */
package com.pelralix.stock.main.socket.tdo;

import com.pelralix.stock.main.bean.BuyAndSellBean;
import com.pelralix.stock.main.bean.BuyBean;
import com.pelralix.stock.main.bean.SellBean;

import java.io.Serializable;
import java.util.List;

public class BuyAndSellTdo implements Serializable {

    // 资产类型
    private int assetType=0;

    private String assetId;

    //买盘
    private List<BuyBean> buyOrders;

    //卖盘
    private List<SellBean> sellOrders;

    public BuyAndSellTdo() {
    }

    /**
     * Both order lists are assigned by reference, not copied, so later changes to the bean's lists
     * show up here and in what the getters return.
     */
    public BuyAndSellTdo(BuyAndSellBean buyAndSell) {
        this.assetId = buyAndSell.getAssetId();
        this.buyOrders = buyAndSell.getBuyOrders();
        this.sellOrders = buyAndSell.getSellOrders();
    }

    public String getAssetId() {
        return assetId;
    }

    public int getAssetType() {
        return assetType;
    }

    public List<BuyBean> getBuyOrders() {
        return buyOrders;
    }

    public List<SellBean> getSellOrders() {
        return sellOrders;
    }

    public void setAssetId(String assetId) {
        this.assetId = assetId;
    }

    public void setAssetType(int assetType) {
        this.assetType = assetType;
    }

    public void setBuyOrders(List<BuyBean> buyOrders) {
        this.buyOrders = buyOrders;
    }

    public void setSellOrders(List<SellBean> sellOrders) {
        this.sellOrders = sellOrders;
    }
}
