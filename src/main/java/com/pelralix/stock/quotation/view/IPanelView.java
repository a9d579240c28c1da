/*
 * Fills a panel from a PanelBean, with separate calls for the panel info and the main stock info.
 */
package com.pelralix.stock.quotation.view;

import com.pelralix.stock.common.baseclass.BaseView;
import com.pelralix.stock.main.bean.PanelBean;

public interface IPanelView extends BaseView {
    void initPanelInfo(PanelBean panelBean);

    void initMainStockInfo(PanelBean panelBean);
}
