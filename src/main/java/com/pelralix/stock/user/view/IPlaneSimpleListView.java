/*
 * Declares the callbacks for a stock list screen that shows a description, a creation time, a
 * styled stock count and paged stocks. The screen also supplies OrderParams through
 * getOrderParams.
 */
package com.pelralix.stock.user.view;

import android.text.SpannableString;

import com.pelralix.stock.common.baseclass.BaseView;
import com.pelralix.stock.main.net.OrderParams;
import com.pelralix.stock.quotation.bean.BaseStockBean;

import java.util.List;

public interface IPlaneSimpleListView extends BaseView {
    void showDescription(String value);

    void showCreateTime(String value);

    void showStockCount(SpannableString spannableString);

    void showStockList(List<BaseStockBean> stocks);

    void loadMoreComplete();

    void loadMoreEnd();

    void showMoreStocks(List<BaseStockBean> stocks);

    /**
     * The implementer, not the caller, owns the OrderParams returned here.
     */
    OrderParams getOrderParams();
}
