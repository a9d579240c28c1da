/*
 * Receives buy/sell data with a flag telling whether it came from cache, toggles an empty state,
 * and reports fetch errors.
 */
package com.pelralix.stock.quotation.view;

import com.pelralix.stock.common.baseclass.BaseView;
import com.pelralix.stock.main.bean.BuyAndSellBean;

public interface IBuyAndSellView extends BaseView {
    void refreshBuyAndSell(BuyAndSellBean data, boolean isCache);
    void showEmptyView();

    void hideEmptyView();

    void onFetchError();
}
