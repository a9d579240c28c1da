/*
 * Only forwards both constructors to SimpleKLineChart, so it behaves as that chart does under a
 * separate type name.
 */
package com.github.mikephil.charting.stockChart;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 行情页的 K 线图（蜡烛加成交量），与简易 K 线图相同
 */
public class KLineChart extends SimpleKLineChart {
    public KLineChart(Context context) {
        super(context);
    }

    public KLineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
