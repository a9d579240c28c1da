// Stand-in for the MPAndroidChart library class used by the project's chart code.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.utils.MPPointD;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.List;

/** A vertical y axis: labels beside the content, horizontal grid, zero and limit lines. */
public class YAxisRenderer extends AxisRenderer {
    protected YAxis mYAxis;
    protected Paint mZeroLinePaint;

    public YAxisRenderer(ViewPortHandler viewPortHandler, YAxis yAxis, Transformer trans) {
        super(viewPortHandler, trans, yAxis);
        mYAxis = yAxis;
        mAxisLabelPaint.setColor(yAxis.getTextColor());
        mAxisLabelPaint.setTextSize(yAxis.getTextSize());
        mZeroLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mZeroLinePaint.setStyle(Paint.Style.STROKE);
    }

    @Override
    public void computeAxis(float min, float max, boolean inverted) {
        if (mViewPortHandler.contentHeight() > 10 && !mViewPortHandler.isFullyZoomedOut()) {
            MPPointD top = mTrans.getValuesByTouchPoint(mViewPortHandler.contentLeft(), mViewPortHandler.contentTop());
            MPPointD bottom = mTrans.getValuesByTouchPoint(mViewPortHandler.contentLeft(), mViewPortHandler.contentBottom());
            min = (float) (inverted ? top.y : bottom.y);
            max = (float) (inverted ? bottom.y : top.y);
        }
        computeAxisValues(min, max);
    }

    /** Pixel positions (x,y pairs, only y used) of the label values. */
    protected float[] getTransformedPositions() {
        float[] positions = new float[mYAxis.mEntryCount * 2];
        for (int i = 0; i < positions.length; i += 2) positions[i + 1] = mYAxis.mEntries[i / 2];
        mTrans.pointValuesToPixel(positions);
        return positions;
    }

    @Override
    public void renderAxisLabels(Canvas c) {
        if (!mYAxis.isEnabled() || !mYAxis.isDrawLabelsEnabled()) return;
        applyLabelPaint();
        float[] positions = getTransformedPositions();
        float xoffset = mYAxis.getXOffset();
        float yoffset = Utils.calcTextHeight(mAxisLabelPaint, "A") / 2.5f + mYAxis.getYOffset();
        boolean left = mYAxis.getAxisDependency() == YAxis.AxisDependency.LEFT;
        boolean outside = mYAxis.getLabelPosition() == YAxis.YAxisLabelPosition.OUTSIDE_CHART;
        float xPos;
        if (left) {
            mAxisLabelPaint.setTextAlign(outside ? Paint.Align.RIGHT : Paint.Align.LEFT);
            xPos = outside ? mViewPortHandler.offsetLeft() - xoffset : mViewPortHandler.offsetLeft() + xoffset;
        } else {
            mAxisLabelPaint.setTextAlign(outside ? Paint.Align.LEFT : Paint.Align.RIGHT);
            xPos = outside ? mViewPortHandler.contentRight() + xoffset : mViewPortHandler.contentRight() - xoffset;
        }
        drawYLabels(c, xPos, positions, yoffset);
    }

    protected void drawYLabels(Canvas c, float fixedPosition, float[] positions, float offset) {
        // Here every entry is drawn unless its pixel y lies outside 0 to the chart height. The
        // library skips the bottom or top entry when their draw flags are off and draws the rest
        // without a bounds check. It also adds the axis label x offset to the position.
        for (int i = 0; i < mYAxis.mEntryCount; i++) {
            float y = positions[i * 2 + 1];
            if (y < 0 || y > mViewPortHandler.getChartHeight()) continue;
            c.drawText(mYAxis.getFormattedLabel(i), fixedPosition, y + offset, mAxisLabelPaint);
        }
    }

    @Override
    public void renderGridLines(Canvas c) {
        if (!mYAxis.isEnabled()) return;
        if (mYAxis.isDrawGridLinesEnabled()) {
            applyGridPaint();
            float[] positions = getTransformedPositions();
            for (int i = 0; i < positions.length; i += 2) {
                float y = positions[i + 1];
                if (!mViewPortHandler.isInBoundsY(y)) continue;
                c.drawLine(mViewPortHandler.contentLeft(), y, mViewPortHandler.contentRight(), y, mGridPaint);
            }
        }
        if (mYAxis.isDrawZeroLineEnabled()) drawZeroLine(c);
    }

    protected void drawZeroLine(Canvas c) {
        float[] p = new float[]{0f, 0f};
        mTrans.pointValuesToPixel(p);
        if (!mViewPortHandler.isInBoundsY(p[1])) return;
        mZeroLinePaint.setColor(mYAxis.getZeroLineColor());
        mZeroLinePaint.setStrokeWidth(mYAxis.getZeroLineWidth());
        c.drawLine(mViewPortHandler.contentLeft(), p[1], mViewPortHandler.contentRight(), p[1], mZeroLinePaint);
    }

    @Override
    public void renderAxisLine(Canvas c) {
        if (!mYAxis.isEnabled() || !mYAxis.isDrawAxisLineEnabled()) return;
        applyAxisLinePaint();
        float x = mYAxis.getAxisDependency() == YAxis.AxisDependency.LEFT
                ? mViewPortHandler.contentLeft() : mViewPortHandler.contentRight();
        c.drawLine(x, mViewPortHandler.contentTop(), x, mViewPortHandler.contentBottom(), mAxisLinePaint);
    }

    /** Horizontal limit lines with labels above or below at the chosen end. */
    @Override
    public void renderLimitLines(Canvas c) {
        List<LimitLine> lines = mYAxis.getLimitLines();
        if (lines.isEmpty()) return;
        float[] p = new float[2];
        for (LimitLine l : lines) {
            if (!l.isEnabled()) continue;
            p[0] = 0f;
            p[1] = l.getLimit();
            mTrans.pointValuesToPixel(p);
            float y = p[1];
            mLimitLinePaint.setStyle(Paint.Style.STROKE);
            mLimitLinePaint.setColor(l.getLineColor());
            mLimitLinePaint.setStrokeWidth(l.getLineWidth());
            mLimitLinePaint.setPathEffect(l.getDashPathEffect());
            if (mViewPortHandler.isInBoundsY(y)) {
                c.drawLine(mViewPortHandler.contentLeft(), y, mViewPortHandler.contentRight(), y, mLimitLinePaint);
            }
            String label = l.getLabel();
            if (label == null || label.isEmpty()) continue;
            mLimitLinePaint.setPathEffect(null);
            mLimitLinePaint.setStyle(l.getTextStyle());
            mLimitLinePaint.setColor(l.getTextColor());
            mLimitLinePaint.setStrokeWidth(0.5f);
            mLimitLinePaint.setTextSize(l.getTextSize());
            float textH = Utils.calcTextHeight(mLimitLinePaint, label);
            // Label x positions use only the limit line's x offset from the content edge, while
            // the library adds a further 4 dp.
            float above = y - l.getLineWidth() - l.getYOffset();
            float below = y + l.getLineWidth() + l.getYOffset() + textH;
            switch (l.getLabelPosition()) {
                case RIGHT_TOP:
                    mLimitLinePaint.setTextAlign(Paint.Align.RIGHT);
                    c.drawText(label, mViewPortHandler.contentRight() - l.getXOffset(), above, mLimitLinePaint);
                    break;
                case RIGHT_BOTTOM:
                    mLimitLinePaint.setTextAlign(Paint.Align.RIGHT);
                    c.drawText(label, mViewPortHandler.contentRight() - l.getXOffset(), below, mLimitLinePaint);
                    break;
                case LEFT_TOP:
                    mLimitLinePaint.setTextAlign(Paint.Align.LEFT);
                    c.drawText(label, mViewPortHandler.contentLeft() + l.getXOffset(), above, mLimitLinePaint);
                    break;
                default:
                    mLimitLinePaint.setTextAlign(Paint.Align.LEFT);
                    c.drawText(label, mViewPortHandler.contentLeft() + l.getXOffset(), below, mLimitLinePaint);
                    break;
            }
        }
    }
}
