// Stand-in for the MPAndroidChart library class used by the project's chart code.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.data.CandleData;
import com.github.mikephil.charting.data.CandleEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.dataprovider.CandleDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ICandleDataSet;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

/** Draws each candle as a high-low shadow line plus an open-close body. */
public class CandleStickChartRenderer extends DataRenderer {
    protected CandleDataProvider mChart;

    public CandleStickChartRenderer(CandleDataProvider chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
        mChart = chart;
    }

    @Override
    public void initBuffers() {
    }

    @Override
    public void drawData(Canvas c) {
        CandleData data = mChart.getCandleData();
        if (data == null) return;
        for (ICandleDataSet set : data.getDataSets()) {
            // Hidden sets are drawn too; the library draws only sets whose isVisible() is true.
            if (set.getEntryCount() > 0) drawDataSet(c, set);
        }
    }

    private int colorFor(ICandleDataSet set, CandleEntry e) {
        if (e.getClose() > e.getOpen()) return set.getIncreasingColor();
        if (e.getClose() < e.getOpen()) return set.getDecreasingColor();
        return set.getNeutralColor();
    }

    protected void drawDataSet(Canvas c, ICandleDataSet set) {
        Transformer trans = mChart.getTransformer(set.getAxisDependency());
        float phaseY = mAnimator.getPhaseY();
        float space = set.getBarSpace();
        int count = Math.min(set.getEntryCount(), (int) Math.ceil(set.getEntryCount() * mAnimator.getPhaseX()));
        float[] shadow = new float[4];
        float[] body = new float[4];
        for (int i = 0; i < count; i++) {
            CandleEntry e = set.getEntryForIndex(i);
            if (e == null) continue;
            int color = colorFor(set, e);
            shadow[0] = e.getX();
            shadow[1] = e.getHigh() * phaseY;
            shadow[2] = e.getX();
            shadow[3] = e.getLow() * phaseY;
            trans.pointValuesToPixel(shadow);
            if (!mViewPortHandler.isInBoundsRight(shadow[0])) break;
            if (!mViewPortHandler.isInBoundsLeft(shadow[0])) continue;

            body[0] = e.getX() - 0.5f + space;
            body[1] = e.getClose() * phaseY;
            body[2] = e.getX() + 0.5f - space;
            body[3] = e.getOpen() * phaseY;
            trans.pointValuesToPixel(body);
            float top = Math.min(body[1], body[3]);
            float bottom = Math.max(body[1], body[3]);

            // Shadow above and below the body, so a hollow body stays empty.
            mRenderPaint.setColor(set.getShadowColorSameAsCandle() ? color : set.getColor());
            mRenderPaint.setStyle(Paint.Style.STROKE);
            mRenderPaint.setStrokeWidth(set.getShadowWidth());
            c.drawLine(shadow[0], Math.min(shadow[1], shadow[3]), shadow[0], top, mRenderPaint);
            c.drawLine(shadow[0], bottom, shadow[0], Math.max(shadow[1], shadow[3]), mRenderPaint);

            mRenderPaint.setColor(color);
            if (e.getClose() == e.getOpen()) {
                c.drawLine(body[0], top, body[2], top, mRenderPaint);
                continue;
            }
            mRenderPaint.setStyle(e.getClose() > e.getOpen() ? set.getIncreasingPaintStyle() : set.getDecreasingPaintStyle());
            c.drawRect(body[0], top, body[2], bottom, mRenderPaint);
        }
        mRenderPaint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void drawValues(Canvas c) {
        CandleData data = mChart.getCandleData();
        if (data == null || !isDrawingValuesAllowed(mChart)) return;
        float offset = Utils.convertDpToPixel(5f);
        for (ICandleDataSet set : data.getDataSets()) {
            // Only isDrawValuesEnabled is checked, so a hidden set still gets its values; the
            // library skips sets that are not visible.
            if (!set.isDrawValuesEnabled()) continue;
            applyValueTextStyle(set);
            ValueFormatter formatter = set.getValueFormatter();
            Transformer trans = mChart.getTransformer(set.getAxisDependency());
            float[] p = new float[2];
            for (int i = 0; i < set.getEntryCount(); i++) {
                CandleEntry e = set.getEntryForIndex(i);
                p[0] = e.getX();
                p[1] = e.getHigh() * mAnimator.getPhaseY();
                trans.pointValuesToPixel(p);
                if (!mViewPortHandler.isInBounds(p[0], p[1])) continue;
                drawValue(c, formatter.getCandleLabel(e), p[0], p[1] - offset, set.getValueTextColor(i));
            }
        }
    }

    @Override
    public void drawExtras(Canvas c) {
    }

    /** Crosshair through the candle's close price. */
    @Override
    public void drawHighlighted(Canvas c, Highlight[] indices) {
        // The library puts the crosshair midway between high and low, uses the set's highlight
        // line width and honours its vertical and horizontal indicator switches. This stub uses
        // the close price and a fixed 0.5 dp, and always draws both lines.
        CandleData data = mChart.getCandleData();
        if (data == null || indices == null) return;
        for (Highlight high : indices) {
            ICandleDataSet set = data.getDataSetByIndex(high.getDataSetIndex());
            if (set == null || !set.isHighlightEnabled()) continue;
            CandleEntry e = set.getEntryForXValue(high.getX(), Float.NaN);
            if (e == null) continue;
            float[] p = new float[]{e.getX(), e.getClose() * mAnimator.getPhaseY()};
            mChart.getTransformer(set.getAxisDependency()).pointValuesToPixel(p);
            high.setDraw(p[0], p[1]);
            mHighlightPaint.setColor(set.getHighLightColor());
            mHighlightPaint.setStrokeWidth(Utils.convertDpToPixel(0.5f));
            c.drawLine(p[0], mViewPortHandler.contentTop(), p[0], mViewPortHandler.contentBottom(), mHighlightPaint);
            c.drawLine(mViewPortHandler.contentLeft(), p[1], mViewPortHandler.contentRight(), p[1], mHighlightPaint);
        }
    }
}
