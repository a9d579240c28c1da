package com.github.mikephil.charting.stockChart.enums;

/**
 * 底部时间标签的格式：日期（日 K 及以上）或时分（分钟 K）
 */
public enum TimeType {
    TIME_DATE,
    TIME_HOUR
}
