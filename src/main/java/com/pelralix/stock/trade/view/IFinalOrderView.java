/*
 * Callbacks for a finished-order screen: plain and merged order lists, a load-failure signal, a
 * string list for entrustStockList and a Boolean for isInEntrustList.
 */
package com.pelralix.stock.trade.view;

import com.pelralix.stock.common.baseclass.BaseView;
import com.pelralix.stock.trade.bean.MergeOrderBean;
import com.pelralix.stock.trade.bean.OrderBean;

import java.util.List;

public interface IFinalOrderView extends BaseView{
    void showFinalOrder(List<OrderBean> data);

    void showFinalMergeOrder(List<MergeOrderBean> data);

    void onFinalOrderError();

    void entrustStockList(List<String> condStockList);

    void isInEntrustList(Boolean infoBean);
}
