/*
 * View for stock-pick results. It shows the first result with its total count, receives further
 * pages through showMoreResult, reports a failed load-more, and toggles an empty state.
 */
package com.pelralix.stock.quotation.view;

import com.pelralix.stock.common.baseclass.BaseView;
import com.pelralix.stock.quotation.bean.BaseStockBean;
import com.pelralix.stock.quotation.bean.StockPickApiBean;

import java.util.List;

public interface IStockPickResultView extends BaseView {
    void showEmptyView();

    void hideEmptyView();

    void showStockPickResult(StockPickApiBean stockPickApiBean, int totalCount);

    void showMoreResult(List<BaseStockBean> data);

    void loadMoreFail();
}
