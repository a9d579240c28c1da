// Stand-in for the MPAndroidChart library class used by the project's chart code.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.buffer.BarBuffer;
import com.github.mikephil.charting.interfaces.dataprovider.BarDataProvider;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

/** Draws bars sideways, from zero to their value, for a chart whose transformers take (y, x) pairs. */
public class HorizontalBarChartRenderer extends BarChartRenderer {
    public HorizontalBarChartRenderer(BarDataProvider chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(chart, animator, viewPortHandler);
    }

    @Override
    protected void drawDataSet(Canvas c, IBarDataSet dataSet, int index) {
        BarBuffer buffer = mBarBuffers[index];
        // This stub never passes the axis's inverted flag to the buffer, unlike the library, which
        // calls setInverted before feeding it.
        buffer.setPhases(mAnimator.getPhaseX(), mAnimator.getPhaseY());
        buffer.setBarWidth(mChart.getBarData().getBarWidth());
        buffer.feed(dataSet);
        float[] b = buffer.buffer;
        // The buffer holds (x, y) pairs; swap them so that the value runs horizontally.
        for (int j = 0; j + 1 < b.length; j += 2) {
            float t = b[j];
            b[j] = b[j + 1];
            b[j + 1] = t;
        }
        mChart.getTransformer(dataSet.getAxisDependency()).pointValuesToPixel(b);
        int bars = (int) Math.ceil(b.length / 4 * mAnimator.getPhaseX());
        int segments = Math.max(1, dataSet.getStackSize());
        for (int bar = 0; bar < bars; bar++) {
            int j = bar * 4;
            float left = Math.min(b[j], b[j + 2]), right = Math.max(b[j], b[j + 2]);
            float top = Math.min(b[j + 1], b[j + 3]), bottom = Math.max(b[j + 1], b[j + 3]);
            if (!mViewPortHandler.isInBoundsTop(bottom) || !mViewPortHandler.isInBoundsBottom(top)) continue;
            if (mChart.isDrawBarShadowEnabled()) {
                c.drawRect(mViewPortHandler.contentLeft(), top, mViewPortHandler.contentRight(), bottom, mShadowPaint);
            }
            int entryIndex = dataSet.isStacked() ? bar / segments : bar;
            mRenderPaint.setColor(dataSet.isStacked() ? dataSet.getColor(bar % segments) : dataSet.getEntryColor(entryIndex));
            Paint.Style style = dataSet.getEntryPaintStyle(entryIndex);
            if (style != null) mRenderPaint.setStyle(style);
            c.drawRect(left, top, right, bottom, mRenderPaint);
            if (dataSet.getBarBorderWidth() > 0f) {
                mBarBorderPaint.setColor(dataSet.getBarBorderColor());
                mBarBorderPaint.setStrokeWidth(Utils.convertDpToPixel(dataSet.getBarBorderWidth()));
                c.drawRect(left, top, right, bottom, mBarBorderPaint);
            }
        }
    }
}
