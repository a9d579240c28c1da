/*
 * Carries an asset's tick-by-tick trade list to and from TradeByTradeApiBean, adding a lot size
 * and a count of the trades.
 */
package com.pelralix.stock.main.socket.tdo;

import com.pelralix.stock.main.bean.TradeByTradeApiBean;
import com.pelralix.stock.main.bean.TradeByTradeBean;

import java.util.List;

public class TradeByTradeTdo {

    //资产ID
    private String assetId;

    //每手股数
    private int lotSize;

    //总条数
    private int dataTotal;

    //分时成交信息
    private List<TradeByTradeBean> timeAndSales;

    public TradeByTradeTdo() {
    }

    /**
     * dataTotal is the list size at construction, so the API bean's trade list must be non-null.
     * Later calls to setTimeAndSales do not update the count.
     */
    public TradeByTradeTdo(TradeByTradeApiBean tradeByTradeApiBean) {
        this.assetId = tradeByTradeApiBean.getAssetId();
        this.lotSize = tradeByTradeApiBean.getLotSize();
        this.dataTotal = tradeByTradeApiBean.getTimeAndSales().size();
        this.timeAndSales = tradeByTradeApiBean.getTimeAndSales();
    }


    /**
     * Only assetId and the trade list go back into the API bean, and the list is shared by
     * reference. lotSize and dataTotal are not carried over.
     */
    public TradeByTradeApiBean toTradeByTradeApiBean(){
        TradeByTradeApiBean tradeByTradeApiBean=new TradeByTradeApiBean();
        tradeByTradeApiBean.setAssetId(this.assetId);
        tradeByTradeApiBean.setTimeAndSales(this.timeAndSales);

        return tradeByTradeApiBean;
    }

    public String getAssetId() {
        return assetId;
    }

    public int getDataTotal() {
        return dataTotal;
    }

    public int getLotSize() {
        return lotSize;
    }

    public List<TradeByTradeBean> getTimeAndSales() {
        return timeAndSales;
    }

    public void setAssetId(String assetId) {
        this.assetId = assetId;
    }

    public void setDataTotal(int dataTotal) {
        this.dataTotal = dataTotal;
    }

    public void setLotSize(int lotSize) {
        this.lotSize = lotSize;
    }

    public void setTimeAndSales(List<TradeByTradeBean> timeAndSales) {
        this.timeAndSales = timeAndSales;
    }
}
