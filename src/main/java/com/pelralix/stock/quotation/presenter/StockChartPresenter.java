/*
 * Small-chart variant of BaseStockChartPresenter: it passes market, asset and view straight to the
 * base class and reports ChartType.K_SMALL's point count.
 */
package com.pelralix.stock.quotation.presenter;

import com.pelralix.stock.common.constant.ChartType;
import com.pelralix.stock.common.constant.MarketType;
import com.pelralix.stock.quotation.view.IBaseChartView;

public class StockChartPresenter extends BaseStockChartPresenter<IBaseChartView> {

    public StockChartPresenter(MarketType marketType, String assetId, IBaseChartView view) {
        super(marketType, assetId, 2, view);
    }

    @Override
    int getKPointNum() {
        return ChartType.K_SMALL.getPointNum();
    }
}
