/*
 * Callbacks for a position screen. PositionPresenter calls showAssetDetail or
 * fetchAssetDetailError after its asset request, and showPositionList or fetchPositionError after
 * its position request. Option positions arrive through their own list method.
 */
package com.pelralix.stock.trade.view;

import com.pelralix.stock.common.baseclass.BaseView;
import com.pelralix.stock.trade.bean.CurrencyBean;
import com.pelralix.stock.trade.bean.OptUSOrderPositionBean;
import com.pelralix.stock.trade.bean.PositionBean;

import java.util.List;

public interface IPositionView extends BaseView {
    void showAssetDetail(List<CurrencyBean> assetBean);

    void fetchAssetDetailError();

    void showPositionList(List<PositionBean> data);

    void showOptionPositionList(List<OptUSOrderPositionBean> x);

    void fetchPositionError();
}
