/*
 * Data holder for one market listing: a market code, its display name, an int multiplier and the
 * BaseStockBean entries traded there, shaped like the sample in the field comment.
 */
package com.pelralix.stock.quotation.bean;

import com.pelralix.stock.main.bean.BaseBean;

import java.util.List;

public class BtcMarketBean extends BaseBean {

    /**
     * data : [{"assetId":"881002000","briefName":"aaa","market":"VCC","name":"aaaaa","ptype":"Stock","symbol":"aaa"}]
     * market : SSE
     * marketName : 上海证券交易所
     * multiplier : 10
     */

    private List<BaseStockBean> data;
    private String market;
    private String marketName;
    /**
     * Stored as received; nothing in this class applies it to prices or quantities.
     */
    private int multiplier;

    public List<BaseStockBean> getData() {
        return data;
    }

    public String getMarket() {
        return market;
    }

    public String getMarketName() {
        return marketName;
    }

    public int getMultiplier() {
        return multiplier;
    }

    public void setData(List<BaseStockBean> data) {
        this.data = data;
    }

    public void setMarket(String market) {
        this.market = market;
    }

    public void setMarketName(String marketName) {
        this.marketName = marketName;
    }

    public void setMultiplier(int multiplier) {
        this.multiplier = multiplier;
    }
}
