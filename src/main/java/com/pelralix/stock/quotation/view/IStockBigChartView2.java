/*
 * Adds a selectable sub chart to the typed-bean chart contract, with getSubChartType reporting the
 * active one. The updates cover volume bars with a maximum, MACD dates, prices and bars, K, D and
 * J lines, RSI lines for periods 6, 12 and 24, and Bollinger candles with upper, middle and lower
 * bands.
 */
package com.pelralix.stock.quotation.view;

import com.pelralix.stock.common.constant.SubChartType;
import com.pelralix.stock.quotation.view.chartview.viewbeans.CandleLine;
import com.pelralix.stock.quotation.view.chartview.viewbeans.Histogram;
import com.pelralix.stock.quotation.view.chartview.viewbeans.MacdHistogram;

import java.util.List;

public interface IStockBigChartView2 extends IBaseChartView2 {
    SubChartType getSubChartType();

    void updateVOLData(List<Histogram.HistogramBean> allData, float maxVolume);

    void updateMACDData(List<String> dates, List<String> currentPriceData, List<MacdHistogram.MacdBean> macdData);

    void updateKDJData(List<String> kValues, List<String> dValues, List<String> jValues);

    void updateRSIData(List<String> rsi6Values, List<String> rsi12Values, List<String> rsi24Values);

    void updateBOLLData(List<CandleLine.CandleLineBean> candleLineBeans, List<String> upperLineValues, List<String> middleLineValues, List<String> lowerLineValues);
}
