/*
 * Contract for a chart view. It reports its adjust type and receives candlestick data through
 * updateKData, intraday data through updateOneDayData and five-day data through updateFiveDayData,
 * each with histogram bars, their max and min, and a pcp value. onSuccess or onFailed signals the
 * request outcome.
 */
package com.pelralix.stock.quotation.view;

import com.pelralix.stock.common.baseclass.BaseView;
import com.pelralix.stock.common.constant.MainChartType;
import com.pelralix.stock.main.bean.KQuotationParams;
import com.pelralix.stock.quotation.view.chartview.viewbeans.Histogram;

import java.util.ArrayList;
import java.util.List;

public interface IBaseChartView extends BaseView {
    String getAdjustType();
    void updateKData(KQuotationParams kQuotationParams, List<ArrayList> kDatas, MainChartType mainChart);

    void updateOneDayData(List<String> times, List<String> currentPriceData, List<Histogram.HistogramBean> hisData, float hisMax, float hisMin, float pcp);

    void updateFiveDayData(List<String> datas, List<String> underData, List<Histogram.HistogramBean> currentPriceData, List<Long> hisData, float hisMax, float hisMin, float pcp);

    void onSuccess();

    void onFailed();

}
