/*
 * Displays a list of constituent stocks and their total count, and reports a failed fetch.
 */
package com.pelralix.stock.quotation.view;

import com.pelralix.stock.common.baseclass.BaseView;
import com.pelralix.stock.quotation.bean.BaseStockBean;

import java.util.List;

public interface IConstituentStockView extends BaseView {
    void showConstituentList(List<BaseStockBean> data);

    void showTotalValue(int total);

    void fetchError();
}
