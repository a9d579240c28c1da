/*
 * Holds the colors that the whole chart shares. The defaults are parsed from hex strings when each
 * instance is created. colorByCompare is the only logic here: it maps a value against a base to
 * the rise, down or equal color.
 */
package com.lorretec.stockchart;

import android.graphics.Color;

/**
 * 整个图表共用的配色：涨、跌、平，网格线与文字颜色，背景色
 */
public class StockChartConfig {
    private int riseColor = Color.parseColor("#F23B3B");
    private int downColor = Color.parseColor("#1BAE6B");
    private int equalColor = Color.parseColor("#999999");
    /**
     * The leading 1F is the alpha byte, so grid lines are drawn mostly transparent.
     */
    private int gridColor = Color.parseColor("#1F999999");
    private int textColor = Color.parseColor("#999999");
    /**
     * Transparent by default. The host skips filling the background while this is 0.
     */
    private int backgroundColor = Color.TRANSPARENT;

    public int getRiseColor() {
        return riseColor;
    }

    public void setRiseColor(int riseColor) {
        this.riseColor = riseColor;
    }

    public int getDownColor() {
        return downColor;
    }

    public void setDownColor(int downColor) {
        this.downColor = downColor;
    }

    public int getEqualColor() {
        return equalColor;
    }

    public void setEqualColor(int equalColor) {
        this.equalColor = equalColor;
    }

    public int getGridColor() {
        return gridColor;
    }

    public int getTextColor() {
        return textColor;
    }

    public int getBackgroundColor() {
        return backgroundColor;
    }

    public void setBackgroundColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    /** 与 base 比较：高于取涨色，低于取跌色，相等取平色 */
    public int colorByCompare(float value, float base) {
        // The comparison is exact: 10.0 against 10.0 gives equalColor, 10.0001 against 10.0 gives
        // riseColor, and a NaN value fails both tests and gets equalColor.
        return value > base ? riseColor : value < base ? downColor : equalColor;
    }
}
