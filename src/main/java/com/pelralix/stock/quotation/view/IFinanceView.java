/*
 * Shows three finance sections, each from its own FinanceBean: assets and liabilities, net cash
 * change, and net profit.
 */
package com.pelralix.stock.quotation.view;

import com.pelralix.stock.common.baseclass.BaseView;
import com.pelralix.stock.quotation.bean.FinanceBean;

public interface IFinanceView extends BaseView {
    void showAssetAndLiability(FinanceBean au);

    void showNetCashChange(FinanceBean ns);

    void showNetProfit(FinanceBean is);
}
