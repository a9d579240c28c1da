/*
 * Receives a single FinanceDetailBean to display as a finance value.
 */
package com.pelralix.stock.quotation.view;

import com.pelralix.stock.common.baseclass.BaseView;
import com.pelralix.stock.quotation.bean.FinanceDetailBean;

public interface IFinanceValueView extends BaseView{
    void showValue(FinanceDetailBean financeDetailBean);
}
