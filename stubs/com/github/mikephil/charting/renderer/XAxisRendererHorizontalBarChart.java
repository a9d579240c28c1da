// Stand-in for the MPAndroidChart library class used by the project's chart code.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.List;

/**
 * X axis laid out vertically (for bar charts whose bars grow sideways): x values are placed
 * through the transformer's vertical mapping, labels go beside the content area, grid and limit
 * lines are horizontal.
 */
public class XAxisRendererHorizontalBarChart extends XAxisRenderer {
    protected BarChart mChart;

    public XAxisRendererHorizontalBarChart(ViewPortHandler viewPortHandler, XAxis xAxis, Transformer trans, BarChart chart) {
        super(viewPortHandler, xAxis, trans);
        mChart = chart;
    }

    @Override
    public void computeAxis(float min, float max, boolean inverted) {
        // The inverted flag is ignored and the given range is used as is. When the content is
        // wider than 10 pixels and not fully zoomed out vertically, the library replaces the range
        // with the values at the bottom and top content edges, swapped when inverted.
        computeAxisValues(min, max);
        // The inherited size pass is used, so the label width gets none of the extra room that the
        // library's horizontal version adds (3.5 times the axis x offset).
        computeSize();
    }

    @Override
    public void renderAxisLabels(Canvas c) {
        if (!mXAxis.isEnabled() || !mXAxis.isDrawLabelsEnabled()) return;
        applyLabelPaint();
        float xOffset = mXAxis.getXOffset();
        MPPointF anchor = MPPointF.getInstance(0f, 0.5f);
        switch (mXAxis.getPosition()) {
            case TOP:
                anchor.x = 0f;
                drawLabels(c, mViewPortHandler.contentRight() + xOffset, anchor);
                break;
            case TOP_INSIDE:
                anchor.x = 1f;
                drawLabels(c, mViewPortHandler.contentRight() - xOffset, anchor);
                break;
            case BOTTOM:
                anchor.x = 1f;
                drawLabels(c, mViewPortHandler.contentLeft() - xOffset, anchor);
                break;
            case BOTTOM_INSIDE:
                anchor.x = 0f;
                drawLabels(c, mViewPortHandler.contentLeft() + xOffset, anchor);
                break;
            default:
                anchor.x = 0f;
                drawLabels(c, mViewPortHandler.contentRight() + xOffset, anchor);
                anchor.x = 1f;
                drawLabels(c, mViewPortHandler.contentLeft() - xOffset, anchor);
                break;
        }
        MPPointF.recycleInstance(anchor);
    }

    /** Draws all labels at horizontal position pos, each at its value's y pixel. */
    @Override
    protected void drawLabels(Canvas c, float pos, MPPointF anchor) {
        float angle = mXAxis.getLabelRotationAngle();
        boolean centered = mXAxis.isCenterAxisLabelsEnabled() && mXAxis.mCenteredEntries.length == mXAxis.mEntryCount;
        float[] positions = new float[mXAxis.mEntryCount * 2];
        for (int i = 0; i < positions.length; i += 2) {
            positions[i + 1] = centered ? mXAxis.mCenteredEntries[i / 2] : mXAxis.mEntries[i / 2];
        }
        mTrans.pointValuesToPixel(positions);
        for (int i = 0; i < positions.length; i += 2) {
            float y = positions[i + 1];
            if (!mViewPortHandler.isInBoundsY(y)) continue;
            String label = mXAxis.getValueFormatter().getAxisLabel(mXAxis.mEntries[i / 2], mXAxis);
            drawLabel(c, label, pos, y, anchor, angle);
        }
    }

    @Override
    public void renderGridLines(Canvas c) {
        if (!mXAxis.isDrawGridLinesEnabled() || !mXAxis.isEnabled()) return;
        applyGridPaint();
        float[] positions = new float[mXAxis.mEntryCount * 2];
        for (int i = 0; i < positions.length; i += 2) positions[i + 1] = mXAxis.mEntries[i / 2];
        mTrans.pointValuesToPixel(positions);
        for (int i = 0; i < positions.length; i += 2) {
            float y = positions[i + 1];
            if (!mViewPortHandler.isInBoundsY(y)) continue;
            c.drawLine(mViewPortHandler.contentLeft(), y, mViewPortHandler.contentRight(), y, mGridPaint);
        }
    }

    @Override
    public void renderAxisLine(Canvas c) {
        if (!mXAxis.isDrawAxisLineEnabled() || !mXAxis.isEnabled()) return;
        applyAxisLinePaint();
        XAxis.XAxisPosition pos = mXAxis.getPosition();
        if (pos == XAxis.XAxisPosition.TOP || pos == XAxis.XAxisPosition.TOP_INSIDE || pos == XAxis.XAxisPosition.BOTH_SIDED) {
            c.drawLine(mViewPortHandler.contentRight(), mViewPortHandler.contentTop(),
                    mViewPortHandler.contentRight(), mViewPortHandler.contentBottom(), mAxisLinePaint);
        }
        if (pos == XAxis.XAxisPosition.BOTTOM || pos == XAxis.XAxisPosition.BOTTOM_INSIDE || pos == XAxis.XAxisPosition.BOTH_SIDED) {
            c.drawLine(mViewPortHandler.contentLeft(), mViewPortHandler.contentTop(),
                    mViewPortHandler.contentLeft(), mViewPortHandler.contentBottom(), mAxisLinePaint);
        }
    }

    /** Horizontal limit lines with labels above or below at the left or right end. */
    @Override
    public void renderLimitLines(Canvas c) {
        List<LimitLine> lines = mXAxis.getLimitLines();
        if (lines.isEmpty()) return;
        float[] p = new float[2];
        for (LimitLine l : lines) {
            if (!l.isEnabled()) continue;
            p[0] = 0f;
            p[1] = l.getLimit();
            mTrans.pointValuesToPixel(p);
            float y = p[1];
            if (!mViewPortHandler.isInBoundsY(y)) continue;
            mLimitLinePaint.setStyle(Paint.Style.STROKE);
            mLimitLinePaint.setColor(l.getLineColor());
            mLimitLinePaint.setStrokeWidth(l.getLineWidth());
            mLimitLinePaint.setPathEffect(l.getDashPathEffect());
            c.drawLine(mViewPortHandler.contentLeft(), y, mViewPortHandler.contentRight(), y, mLimitLinePaint);
            String label = l.getLabel();
            if (label == null || label.isEmpty()) continue;
            mLimitLinePaint.setPathEffect(null);
            mLimitLinePaint.setStyle(l.getTextStyle());
            mLimitLinePaint.setColor(l.getTextColor());
            mLimitLinePaint.setStrokeWidth(0.5f);
            mLimitLinePaint.setTextSize(l.getTextSize());
            float textH = Utils.calcTextHeight(mLimitLinePaint, label);
            float yOff = l.getLineWidth() + textH + l.getYOffset();
            // Labels sit only the limit line's x offset in from the content edge, while the
            // library adds a further 4 dp to that offset.
            switch (l.getLabelPosition()) {
                case RIGHT_TOP:
                    mLimitLinePaint.setTextAlign(Paint.Align.RIGHT);
                    c.drawText(label, mViewPortHandler.contentRight() - l.getXOffset(), y - yOff + textH, mLimitLinePaint);
                    break;
                case RIGHT_BOTTOM:
                    mLimitLinePaint.setTextAlign(Paint.Align.RIGHT);
                    c.drawText(label, mViewPortHandler.contentRight() - l.getXOffset(), y + yOff, mLimitLinePaint);
                    break;
                case LEFT_TOP:
                    mLimitLinePaint.setTextAlign(Paint.Align.LEFT);
                    c.drawText(label, mViewPortHandler.contentLeft() + l.getXOffset(), y - yOff + textH, mLimitLinePaint);
                    break;
                default:
                    mLimitLinePaint.setTextAlign(Paint.Align.LEFT);
                    c.drawText(label, mViewPortHandler.contentLeft() + l.getXOffset(), y + yOff, mLimitLinePaint);
                    break;
            }
        }
    }
}
