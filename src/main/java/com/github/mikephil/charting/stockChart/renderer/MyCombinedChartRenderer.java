/*
 * Replaces the combined chart's highlight drawing. For each highlight it maps the highlighted x
 * and y to pixels through that highlight's axis transformer. It draws a vertical line across the
 * whole content height, then a horizontal line at the touch y or, failing that, the value's y. The
 * paint is shared, so its color carries over to the next highlight when a data set lookup returns
 * null.
 */
package com.github.mikephil.charting.stockChart.renderer;

import android.graphics.Canvas;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IBarLineScatterCandleBubbleDataSet;
import com.github.mikephil.charting.renderer.CombinedChartRenderer;
import com.github.mikephil.charting.utils.MPPointD;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * 组合图的十字线：选中点处画贯穿内容区的竖线，手指位置（没有时取数值位置）画横线，颜色取数据集的高亮色
 */
public class MyCombinedChartRenderer extends CombinedChartRenderer {

    public MyCombinedChartRenderer(CombinedChart chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(chart, animator, viewPortHandler);
        // Line width is 0.7dp, converted once here for every later crosshair.
        mHighlightPaint.setStrokeWidth(Utils.convertDpToPixel(0.7f));
    }

    @Override
    public void drawHighlighted(Canvas c, Highlight[] indices) {
        CombinedData data = mChart.getData();
        if (indices == null || data == null) return;
        for (Highlight h : indices) {
            IBarLineScatterCandleBubbleDataSet<?> set = data.getDataSetByIndex(h.getDataSetIndex());
            if (set != null) mHighlightPaint.setColor(set.getHighLightColor());
            MPPointD p = mChart.getTransformer(h.getAxis()).getPixelForValues(h.getX(), h.getY());
            float x = (float) p.x;
            // When x is outside the content area, neither line is drawn for this highlight.
            if (!mViewPortHandler.isInBoundsX(x)) continue;
            c.drawLine(x, mViewPortHandler.contentTop(), x, mViewPortHandler.contentBottom(), mHighlightPaint);
            // A draw y of exactly 0 counts as absent, so the value's pixel y is used. A touch on
            // the very top pixel row also falls back this way.
            float y = h.getDrawY() != 0f ? h.getDrawY() : (float) p.y;
            if (mViewPortHandler.isInBoundsY(y)) {
                c.drawLine(mViewPortHandler.contentLeft(), y, mViewPortHandler.contentRight(), y, mHighlightPaint);
            }
        }
    }
}
