/*
 * Declares the panel lookups a presenter offers: quotes, industry and lab details by market, and
 * main stock info by asset id.
 */
package com.pelralix.stock.quotation.presenter;

import com.pelralix.stock.common.constant.MarketType;

public interface IPanelPresenter {

    void getQuotation(MarketType currentMarketType, int subType, String assetId);

    void getIndustryDetail(MarketType currentMarketType, String industryCode);

    void getLabDetail(MarketType currentMarketType, String labCode);

    void getMainStockInfo(String assetId);

}
