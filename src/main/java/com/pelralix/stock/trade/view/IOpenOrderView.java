/*
 * Callbacks for an open-order screen. It receives plain, option and merged order lists, a string
 * list, a load-failure signal, the entrust number of a cancelled order, a signal after an order
 * change, and a Boolean. SimpleIOpenOrderView gives empty versions of every one.
 */
package com.pelralix.stock.trade.view;

import com.pelralix.stock.common.baseclass.BaseView;
import com.pelralix.stock.trade.bean.MergeOrderBean;
import com.pelralix.stock.trade.bean.OptUSOrderPendingBean;
import com.pelralix.stock.trade.bean.OrderBean;

import java.util.List;

public interface IOpenOrderView extends BaseView{

    void showOpenOrder(List<OrderBean> data);

    void showOptionOpenOrder(List<OptUSOrderPendingBean> data);

    void showAllOpenOrder(List<MergeOrderBean> data);

    void entrustStockList(List<String> condStockList);

    void onOpenOrderError();

    void cancelOrderSuccess(String entrustNo);

    void changeOrderSuccess();

    void isInEntrustList(Boolean infoBean);
}
