/*
 * Chart view contract that takes typed beans: candlestick rows as a non-null KQuotationBean list,
 * intraday data as one non-null TimeSharingApiBean, plus the adjust type.
 */
package com.pelralix.stock.quotation.view;

import com.pelralix.stock.common.baseclass.BaseView;
import com.pelralix.stock.main.bean.KQuotationBean;
import com.pelralix.stock.main.bean.TimeSharingApiBean;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public interface IBaseChartView2 extends BaseView {
    String getAdjustType();
    void updateKData(@NotNull List<? extends KQuotationBean> kDataList);
    void updateDayData(@NotNull TimeSharingApiBean bean);
}
