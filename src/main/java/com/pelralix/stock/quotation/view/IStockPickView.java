/*
 * View for a stock-pick filter: shows the first-level options, the second-level options for a main
 * class or a failure to fetch them, the result count, and the number of items added.
 */
package com.pelralix.stock.quotation.view;

import com.pelralix.stock.common.baseclass.BaseView;
import com.pelralix.stock.quotation.bean.StockPickOptionBean;
import com.pelralix.stock.quotation.bean.StockPickOptionsApiBean;

import java.util.List;

public interface IStockPickView extends BaseView {
    void showFirstLevelOptions(StockPickOptionsApiBean data);

    void showSecondLevelOptions(String mainClass, List<StockPickOptionBean> items);

    void fetchSecondLevelFail();

    void showResultCount(int count);

    void onAddSuccess(int addCount);
}
