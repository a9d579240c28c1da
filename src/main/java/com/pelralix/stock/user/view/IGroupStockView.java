/*
 * Declares the callbacks for a group's stock list: group creation, sorting, deletion, and paged
 * refresh and load-more results, including a separate load-more failure callback.
 */
package com.pelralix.stock.user.view;

import com.pelralix.stock.common.baseclass.BaseView;
import com.pelralix.stock.quotation.bean.BaseStockBean;

import java.util.List;

public interface IGroupStockView extends BaseView {

    void onCreateGroupSuccess(String groupCode);

    void onSortStockSuccess();

    void onRefreshStocksSuccess(List<BaseStockBean> stocks);

    void onDeleteStockSuccess();

    void onLoadMoreStocksSuccess(List<BaseStockBean> stocks);

    void onLoadMoreStocksFail();
}
