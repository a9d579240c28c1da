/*
 * Forwards trade-by-trade requests to the QuotationRetrofit singleton and returns each Single
 * unchanged. Both requests pass a fixed 0L along with the caller's arguments.
 */
package com.pelralix.stock.quotation.repo;

import com.pelralix.stock.common.constant.MarketType;
import com.pelralix.stock.main.bean.OptionTradeByTradeBean;
import com.pelralix.stock.main.bean.TradeByTradeApiBean;
import com.pelralix.stock.quotation.net.QuotationRetrofit;

import io.reactivex.Single;

import java.util.List;

public class TradeByTradeRepoImpl {

    /**
     * Used only by fetchTradeByTrade; 0L fills the argument between count and priceLevel.
     */
    private Single<TradeByTradeApiBean> requestTradeByTrade(MarketType marketType, String fid, int count, int priceLevel) {
        return QuotationRetrofit.getInstance().fetchTradeByTrade(marketType, fid, count, 0L, priceLevel);
    }

    /**
     * Option trades go to a separate call without market type or price level, and here 0L comes
     * before count.
     */
    public Single<List<OptionTradeByTradeBean>> fetchOptionTradeByTrade(String fid, int count) {
        return QuotationRetrofit.getInstance().fetchOptionTradeByTrade(fid, 0L, count);
    }

    public Single<TradeByTradeApiBean> fetchTradeByTrade(MarketType marketType, String fid, int count, int priceLevel) {
        return requestTradeByTrade(marketType, fid, count, priceLevel);
    }
}
