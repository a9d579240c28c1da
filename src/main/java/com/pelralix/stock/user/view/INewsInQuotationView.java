/*
 * Declares the single callback that hands a list of news items to the screen.
 */
package com.pelralix.stock.user.view;

import com.pelralix.stock.common.baseclass.BaseView;
import com.pelralix.stock.main.bean.InfoBean;

import java.util.List;

public interface INewsInQuotationView extends BaseView {
    void showNewsList(List<InfoBean> infoBeans);
}
