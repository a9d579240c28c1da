/*
 * View callbacks for a bitcoin futures screen: show a BtcBean summary, show a list of
 * BtcMarketBean rows, and hide the refresh state.
 */
package com.pelralix.stock.quotation.view;

import com.pelralix.stock.common.baseclass.BaseView;
import com.pelralix.stock.quotation.bean.BtcBean;
import com.pelralix.stock.quotation.bean.BtcMarketBean;

import java.util.List;

public interface IBitCoinFutureView extends BaseView{
    void showBtcInfo(BtcBean btcBean);
    void showMarketInfo(List<BtcMarketBean> list);
    void hideRefresh();
}
