/*
 * Callback contract for a trade-by-trade view. It receives one inserted item, a refreshed or
 * appended page of API data, and fetch failures.
 */
package com.pelralix.stock.quotation.view;

import com.pelralix.stock.common.baseclass.BaseView;
import com.pelralix.stock.main.bean.TradeByTradeApiBean;
import com.pelralix.stock.main.bean.TradeByTradeBean;

public interface ITradeByTradeView extends BaseView {

    void onInsertData(TradeByTradeBean format);

    void onRefreshData(TradeByTradeApiBean body);

    void onLoadMore(TradeByTradeApiBean body);

    void onFetchError();
}
