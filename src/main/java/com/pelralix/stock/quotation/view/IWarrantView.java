/*
 * Callback contract for a warrant list view. It receives a total, a count bean, a list of items,
 * separate list and count errors, and requests to add or remove a footer.
 */
package com.pelralix.stock.quotation.view;

import com.pelralix.stock.common.baseclass.BaseView;
import com.pelralix.stock.quotation.bean.BaseStockBean;
import com.pelralix.stock.quotation.bean.WarrantCountBean;

import java.util.List;

public interface IWarrantView extends BaseView {
    void showWarrantTotal(int total);

    void showWarrantCount(WarrantCountBean countBean);

    void showWarrantList(List<BaseStockBean> warrantBeans);

    void fetchError();

    void fetchCountError();

    void setFooterView();

    void removeFooterView();
}
