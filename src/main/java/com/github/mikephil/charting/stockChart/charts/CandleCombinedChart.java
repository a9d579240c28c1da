/*
 * Adds only the two view constructors to MyCombinedChart, so it behaves like MyCombinedChart.
 * SimpleKLineChart uses it for the upper chart.
 */
package com.github.mikephil.charting.stockChart.charts;

import android.content.Context;
import android.util.AttributeSet;

/**
 * K 线主图：蜡烛和均线，十字线与底部时间标签由 MyCombinedChart 绘制
 */
public class CandleCombinedChart extends MyCombinedChart {
    public CandleCombinedChart(Context context) {
        super(context);
    }

    public CandleCombinedChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
