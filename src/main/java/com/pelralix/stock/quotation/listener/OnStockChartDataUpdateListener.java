/*
 * Public chart-update contract over the package-private base callback, which exposes onSuccess and
 * onFailed to other packages. K-line updates take one params object per period, and time-share
 * updates take price, average and volume series plus high, low and volume_2.
 */
package com.pelralix.stock.quotation.listener;

import com.pelralix.stock.main.bean.KQuotationParams;
import com.pelralix.stock.quotation.view.chartview.viewbeans.Histogram;

import java.util.List;

/**
 * @Description: 图表数据更新接口
 */
public interface OnStockChartDataUpdateListener extends OnDataUpdateListener {

    void updateKDayData(KQuotationParams params);

    void updateKWeekData(KQuotationParams params);

    void updateKMonthData(KQuotationParams params);

    void updateOneDayData(List<String> prices, List<String> avgPrice, List<Histogram.HistogramBean> vol,
                          float highPrice, float lowPrice, float volume_2);

    void updateFiveDayData(List<String> prices, List<String> avgPrice, List<Histogram.HistogramBean> vol,
                           List<Long> daysVol, float highPrice, float lowPrice, float volume_2);
}
