/*
 * Forwards time-sharing chart requests to the QuotationRetrofit singleton and returns each
 * resulting Single as is, with no caching or mapping here. The one-day overloads differ only in
 * whether priceLevel is passed on.
 */
package com.pelralix.stock.quotation.repo;

import com.pelralix.stock.common.constant.MarketType;
import com.pelralix.stock.main.bean.MiniTimeSharingApiBean;
import com.pelralix.stock.main.bean.TimeSharingApiBean;
import com.pelralix.stock.quotation.net.QuotationRetrofit;

import io.reactivex.Single;

import java.util.List;

public class StockChartRepoImpl {

    public Single<TimeSharingApiBean> fetchOneDayTimeSharing(MarketType marketType, String fid, int count) {
        return QuotationRetrofit.getInstance().fetchOneDayQuotation(marketType, fid, count);
    }

    /**
     * Same request as the three-argument overload, with priceLevel passed through as well.
     */
    public Single<TimeSharingApiBean> fetchOneDayTimeSharing(MarketType marketType, String fid, int count, int priceLevel) {
        return QuotationRetrofit.getInstance().fetchOneDayQuotation(marketType, fid, count, priceLevel);
    }

    public Single<TimeSharingApiBean> fetchFiveDayTimeSharing(MarketType marketType, String fid) {
        return QuotationRetrofit.getInstance().fetchFiveDayQuotation(marketType, fid);
    }

    /**
     * Asks for mini charts of every code in list in a single call, with count passed unchanged.
     */
    public Single<List<MiniTimeSharingApiBean>> miniFetchOneDayTimeSharing(List<String> list, int count) {
        return QuotationRetrofit.getInstance().miniTimesharing(list, count);
    }
}
