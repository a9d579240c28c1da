/*
 * Shows a stock's position and its order list, and is told when the order with a given id is
 * cancelled or when an order change succeeds.
 */
package com.pelralix.stock.quotation.view;

import com.pelralix.stock.common.baseclass.BaseView;
import com.pelralix.stock.trade.bean.OrderBean;
import com.pelralix.stock.trade.bean.PositionBean;

import java.util.List;

public interface IStockPositionOrderView extends BaseView {
    void showPositionInfo(PositionBean positionBean);

    void showOrderList(List<OrderBean> data);

    void cancelOrderSuccess(String orderId);
    void changeOrderSuccess();
}
