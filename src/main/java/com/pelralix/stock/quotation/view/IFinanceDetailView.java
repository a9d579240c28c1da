/*
 * Receives finance detail data through two separate callbacks, one taking a FinanceDateListBean
 * and one taking a FinanceFieldBean.
 */
package com.pelralix.stock.quotation.view;

import com.pelralix.stock.common.baseclass.BaseView;
import com.pelralix.stock.quotation.bean.FinanceDateListBean;
import com.pelralix.stock.quotation.bean.FinanceFieldBean;

public interface IFinanceDetailView extends BaseView{
    void showDataDetail(FinanceDateListBean dateListBean);

    void showFieldDetail(FinanceFieldBean fieldBean);
}
