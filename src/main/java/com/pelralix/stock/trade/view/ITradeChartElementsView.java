/*
 * Callbacks that feed trade markers to a chart: a list of TagPoint deal points, a list of
 * PendingOrderElement entries, and a sellable count with a cost price for the position line.
 */
package com.pelralix.stock.trade.view;

import com.pelralix.stock.common.baseclass.BaseView;
import com.pelralix.stock.main.chart.element.PendingOrderElement;
import com.pelralix.stock.main.chart.element.TagPoint;

import java.util.List;

/**
 * K线交易确认(K线上画出买入/卖出/挂单成交点)
 */
public interface ITradeChartElementsView extends BaseView {

    void onDealPointsUpdate(List<TagPoint> dealPoints);

    /**
     * 显示挂单成交线
     *
     * @param pendingOrders
     */
    void onPendingOrderUpdate(List<PendingOrderElement> pendingOrders);

    /**
     * 显示持仓成本线
     */
    void onPositionUpdate(int allowSell, double costPrice);

}
