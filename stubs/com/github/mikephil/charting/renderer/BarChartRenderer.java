// Stand-in for the MPAndroidChart library class used by the project's chart code.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.buffer.BarBuffer;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.dataprovider.BarDataProvider;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

/** Draws bars as rectangles from zero to their value; mBarBuffers hold the pixel rectangles after drawData. */
public class BarChartRenderer extends DataRenderer {
    protected BarDataProvider mChart;
    protected BarBuffer[] mBarBuffers = new BarBuffer[0];
    protected Paint mShadowPaint;
    protected Paint mBarBorderPaint;
    private final RectF mBarRect = new RectF();

    public BarChartRenderer(BarDataProvider chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
        mChart = chart;
        mHighlightPaint.setStyle(Paint.Style.FILL);
        mHighlightPaint.setColor(Color.BLACK);
        mHighlightPaint.setAlpha(120);
        mShadowPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mShadowPaint.setStyle(Paint.Style.FILL);
        mShadowPaint.setColor(Color.rgb(215, 215, 215));
        mBarBorderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mBarBorderPaint.setStyle(Paint.Style.STROKE);
    }

    @Override
    public void initBuffers() {
        BarData data = mChart.getBarData();
        if (data == null) {
            mBarBuffers = new BarBuffer[0];
            return;
        }
        mBarBuffers = new BarBuffer[data.getDataSetCount()];
        for (int i = 0; i < mBarBuffers.length; i++) {
            IBarDataSet set = data.getDataSetByIndex(i);
            mBarBuffers[i] = new BarBuffer(set.getEntryCount() * 4 * set.getStackSize());
        }
    }

    @Override
    public void drawData(Canvas c) {
        BarData data = mChart.getBarData();
        if (data == null) return;
        if (mBarBuffers.length != data.getDataSetCount()) initBuffers();
        for (int i = 0; i < data.getDataSetCount(); i++) {
            IBarDataSet set = data.getDataSetByIndex(i);
            // Sets are drawn whenever they have entries, hidden or not; the library skips a set
            // whose isVisible() is false.
            if (set.getEntryCount() > 0) drawDataSet(c, set, i);
        }
    }

    protected void drawDataSet(Canvas c, IBarDataSet dataSet, int index) {
        Transformer trans = mChart.getTransformer(dataSet.getAxisDependency());
        BarBuffer buffer = mBarBuffers[index];
        buffer.setPhases(mAnimator.getPhaseX(), mAnimator.getPhaseY());
        buffer.setBarWidth(mChart.getBarData().getBarWidth());
        buffer.feed(dataSet);
        trans.pointValuesToPixel(buffer.buffer);

        float[] b = buffer.buffer;
        boolean drawBorder = dataSet.getBarBorderWidth() > 0f;
        if (drawBorder) {
            mBarBorderPaint.setColor(dataSet.getBarBorderColor());
            mBarBorderPaint.setStrokeWidth(Utils.convertDpToPixel(dataSet.getBarBorderWidth()));
        }
        // The shadow keeps the fixed light grey set in the constructor; the library colours it
        // from each set's getBarShadowColor().
        if (mChart.isDrawBarShadowEnabled()) {
            for (int j = 0; j + 3 < b.length; j += 4) {
                c.drawRect(b[j], mViewPortHandler.contentTop(), b[j + 2], mViewPortHandler.contentBottom(), mShadowPaint);
            }
        }
        int bars = (int) Math.ceil(b.length / 4 * mAnimator.getPhaseX());
        int segments = Math.max(1, dataSet.getStackSize());
        for (int bar = 0; bar < bars; bar++) {
            int j = bar * 4;
            if (!mViewPortHandler.isInBoundsLeft(b[j + 2])) continue;
            if (!mViewPortHandler.isInBoundsRight(b[j])) break;
            int entryIndex = dataSet.isStacked() ? bar / segments : bar;
            int color = dataSet.isStacked() ? dataSet.getColor(bar % segments) : dataSet.getEntryColor(entryIndex);
            mRenderPaint.setColor(color);
            Paint.Style style = dataSet.getEntryPaintStyle(entryIndex);
            if (style != null) mRenderPaint.setStyle(style);
            c.drawRect(b[j], b[j + 1], b[j + 2], b[j + 3], mRenderPaint);
            if (drawBorder) c.drawRect(b[j], b[j + 1], b[j + 2], b[j + 3], mBarBorderPaint);
        }
    }

    @Override
    public void drawValues(Canvas c) {
        if (!isDrawingValuesAllowed(mChart)) return;
        BarData data = mChart.getBarData();
        float offset = Utils.convertDpToPixel(4.5f);
        boolean above = mChart.isDrawValueAboveBarEnabled();
        for (int i = 0; i < data.getDataSetCount() && i < mBarBuffers.length; i++) {
            IBarDataSet set = data.getDataSetByIndex(i);
            if (!shouldDrawValues(set) || !set.isDrawValuesEnabled()) continue;
            applyValueTextStyle(set);
            float textHeight = Utils.calcTextHeight(mValuePaint, "8");
            float posOffset = above ? -offset : textHeight + offset;
            float negOffset = above ? textHeight + offset : -offset;
            if (mChart.isInverted(set.getAxisDependency())) {
                posOffset = -posOffset - textHeight;
                negOffset = -negOffset - textHeight;
            }
            ValueFormatter formatter = set.getValueFormatter();
            float[] b = mBarBuffers[i].buffer;
            int segments = Math.max(1, set.getStackSize());
            for (int bar = 0; bar * 4 + 3 < b.length && bar * 4 < b.length * mAnimator.getPhaseX(); bar++) {
                int j = bar * 4;
                float x = (b[j] + b[j + 2]) / 2f;
                if (!mViewPortHandler.isInBoundsRight(x)) break;
                if (!mViewPortHandler.isInBoundsLeft(x)) continue;
                int entryIndex = set.isStacked() ? bar / segments : bar;
                BarEntry e = set.getEntryForIndex(entryIndex);
                if (e == null) continue;
                String label;
                float value;
                if (set.isStacked() && e.getYVals() != null) {
                    int seg = bar % segments;
                    if (seg >= e.getYVals().length) continue;
                    value = e.getYVals()[seg];
                    label = formatter.getBarStackedLabel(value, e);
                } else {
                    value = e.getY();
                    label = formatter.getBarLabel(e);
                }
                float y = value >= 0 ? b[j + 1] + posOffset : b[j + 3] + negOffset;
                drawValue(c, label, x, y, set.getValueTextColor(entryIndex));
            }
        }
    }

    @Override
    public void drawExtras(Canvas c) {
    }

    @Override
    public void drawHighlighted(Canvas c, Highlight[] indices) {
        BarData data = mChart.getBarData();
        if (data == null || indices == null) return;
        for (Highlight high : indices) {
            IBarDataSet set = data.getDataSetByIndex(high.getDataSetIndex());
            if (set == null || !set.isHighlightEnabled()) continue;
            BarEntry e = set.getEntryForXValue(high.getX(), high.getY());
            if (e == null) continue;
            Transformer trans = mChart.getTransformer(set.getAxisDependency());
            float half = data.getBarWidth() / 2f;
            // A stacked bar is always highlighted over its whole stack here. The library
            // highlights only the touched segment unless full-bar highlighting is on, and it
            // always puts the draw position at the bar's top, even for negative values.
            boolean plain = e.getYVals() == null;
            float y = plain ? e.getY() : e.getPositiveSum();
            float top = plain ? Math.max(y, 0f) : e.getPositiveSum();
            float bottom = plain ? Math.min(y, 0f) : -e.getNegativeSum();
            mBarRect.set(e.getX() - half, top * mAnimator.getPhaseY(), e.getX() + half, bottom * mAnimator.getPhaseY());
            trans.rectValueToPixel(mBarRect);
            mHighlightPaint.setColor(set.getHighLightColor());
            // A fixed alpha of 120; the library uses the set's getHighLightAlpha().
            mHighlightPaint.setAlpha(120);
            c.drawRect(mBarRect, mHighlightPaint);
            high.setDraw(mBarRect.centerX(), y >= 0 ? mBarRect.top : mBarRect.bottom);
        }
    }
}
