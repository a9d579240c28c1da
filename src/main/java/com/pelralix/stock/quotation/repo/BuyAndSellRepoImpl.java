/*
 * Passes buy and sell order-book requests unchanged to the QuotationRetrofit singleton and returns
 * its Single directly.
 */
package com.pelralix.stock.quotation.repo;

import com.pelralix.stock.common.constant.MarketType;
import com.pelralix.stock.main.bean.BuyAndSellBean;
import com.pelralix.stock.quotation.net.QuotationRetrofit;

import io.reactivex.Single;

public class BuyAndSellRepoImpl {

    public Single<BuyAndSellBean> fetchBuyAndSell(MarketType marketType, String fid, int count, int priceLevel) {
        return QuotationRetrofit.getInstance().fetchBuyAndSell(marketType, fid, count, priceLevel);
    }

}
