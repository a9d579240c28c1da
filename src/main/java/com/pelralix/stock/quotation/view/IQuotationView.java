/*
 * Contract for the market quotation screen. It refreshes the market ranks together with an AH rank
 * bean, the market index and the statistical counts. It keeps a hot-stock list with separate
 * refresh and load-more entry points, plus three load-more outcome callbacks: complete, end and
 * error. hideRefresh closes a refresh.
 */
package com.pelralix.stock.quotation.view;

import com.pelralix.stock.common.baseclass.BaseView;
import com.pelralix.stock.main.bean.AHMarketRankBean;
import com.pelralix.stock.main.bean.MarketIndexBean;
import com.pelralix.stock.main.bean.MarketRankBean;
import com.pelralix.stock.quotation.bean.HotStockBean;
import com.pelralix.stock.quotation.bean.StatisticalCountBean;

import java.util.List;

public interface IQuotationView  extends BaseView {
    void hideRefresh();
    void refreshMarketRank(List<MarketRankBean> list, AHMarketRankBean ah);

    void refreshMarketIndex(MarketIndexBean marketIndexBeans);

    void showStatisticalCount(StatisticalCountBean statisticData);

    void loadMoreHotEnd();
    void loadMoreHotComplete();

    void loadMoreHotError();

    void loadMoreMarketHot(List<HotStockBean> hotStockOnMarketBeanList);

    void refreshMarketHot(List<HotStockBean> hotStockOnMarketBeanList);
}
