/*
 * Adds indicator callbacks to the stock chart contract, so one implementer receives the K-line and
 * time-share updates as well as the extra series for volume, MACD, KDJ, RSI and BOLL. Each
 * indicator arrives as its own set of string lists, with bean lists where bars or candles are
 * drawn.
 */
package com.pelralix.stock.quotation.listener;

import com.pelralix.stock.quotation.view.chartview.viewbeans.CandleLine;
import com.pelralix.stock.quotation.view.chartview.viewbeans.Histogram;
import com.pelralix.stock.quotation.view.chartview.viewbeans.MacdHistogram;

import java.util.List;

public interface OnBigChartDataUpdateListener extends OnStockChartDataUpdateListener {
    void updateVOLData(List<Histogram.HistogramBean> vol, float volume_2);

    void updateMACDData(List<String> dif, List<String> dea, List<MacdHistogram.MacdBean> column);

    void updateKDJData(List<String> k, List<String> d, List<String> j);

    void updateRSIData(List<String> rsi1, List<String> rsi2, List<String> rsi3);

    void updateBOLLData(List<CandleLine.CandleLineBean> candle, List<String> ups, List<String> mbs, List<String> dns);

    // 五档行情   更新大数据的基础信息数据
    void updateBaseStockPriceData(double nowPrice, double openPrice, double closePrice, long volume, double maxPrice);
}
