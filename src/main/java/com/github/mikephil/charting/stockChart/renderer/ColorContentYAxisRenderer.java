/*
 * Draws the y-axis labels one at a time and colors each by comparing its entry value with the
 * stored close price, then restores the paint. The setters should be called before drawing. Until
 * they are, labelColors is null, so every label keeps the paint's color; closePrice stays 0; and
 * landscape is false, so portrait clamping applies.
 */
package com.github.mikephil.charting.stockChart.renderer;

import android.graphics.Canvas;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;
import com.github.mikephil.charting.renderer.YAxisRenderer;

/**
 * 纵轴标签按与昨收的比较着色：高于昨收用 labelColors[0]，等于用 [1]，低于用 [2]。
 * 竖屏时最上、最下两个标签收进内容区内，不被裁掉
 */
public class ColorContentYAxisRenderer extends YAxisRenderer {
    private int[] labelColors;
    private double closePrice;
    private boolean landscape;

    public ColorContentYAxisRenderer(ViewPortHandler viewPortHandler, YAxis yAxis, Transformer trans) {
        super(viewPortHandler, yAxis, trans);
    }

    public void setLabelColor(int[] labelColors) {
        this.labelColors = labelColors;
    }

    public void setClosePrice(double closePrice) {
        this.closePrice = closePrice;
    }

    public void setLandscape(boolean landscape) {
        this.landscape = landscape;
    }

    @Override
    protected void drawYLabels(Canvas c, float fixedPosition, float[] positions, float offset) {
        int defaultColor = mAxisLabelPaint.getColor();
        // The text-height estimate is 2.5 times the vertical offset the base renderer passes in.
        // It is used only to decide whether the top label would overflow.
        float textHeight = offset * 2.5f;
        for (int i = 0; i < mYAxis.mEntryCount; i++) {
            float y = positions[i * 2 + 1];
            // positions holds x,y pairs, so the y of entry i sits at index i*2+1. Labels outside
            // 0..chartHeight are skipped rather than clamped.
            if (y < 0 || y > mViewPortHandler.getChartHeight()) continue;
            if (!landscape) {
                // In portrait, a label that would rise past contentTop is moved so its baseline
                // lands at contentTop + textHeight. One that would pass contentBottom is moved so
                // its baseline sits on contentBottom.
                if (y - textHeight < mViewPortHandler.contentTop()) {
                    y = mViewPortHandler.contentTop() + textHeight - offset;
                } else if (y + offset > mViewPortHandler.contentBottom()) {
                    y = mViewPortHandler.contentBottom() - offset;
                }
            }
            mAxisLabelPaint.setColor(colorOf(mYAxis.mEntries[i], defaultColor));
            c.drawText(mYAxis.getFormattedLabel(i), fixedPosition, y + offset, mAxisLabelPaint);
        }
        // Restores the original color so later axis drawing is not tinted by the last label.
        mAxisLabelPaint.setColor(defaultColor);
    }

    private int colorOf(float value, int defaultColor) {
        // With fewer than three colors, the paint's own color is used instead of indexing past the
        // array.
        if (labelColors == null || labelColors.length < 3) return defaultColor;
        // 比较到分，避免浮点误差把昨收标签染成涨跌色
        long v = Math.round(value * 100);
        long close = Math.round(closePrice * 100);
        if (v > close) return labelColors[0];
        if (v == close) return labelColors[1];
        return labelColors[2];
    }
}
