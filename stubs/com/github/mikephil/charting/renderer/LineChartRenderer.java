// Stand-in for the MPAndroidChart library class used by the project's chart code.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.Drawable;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

/** Draws straight line segments between entries; a NaN value breaks the line. */
public class LineChartRenderer extends DataRenderer {
    protected LineDataProvider mChart;
    private final Path mPath = new Path();
    private final Path mFillPath = new Path();
    private final Paint mCirclePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public LineChartRenderer(LineDataProvider chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
        mChart = chart;
        mCirclePaint.setStyle(Paint.Style.FILL);
    }

    @Override
    public void initBuffers() {
    }

    /** Pixel positions of the first phaseX share of the entries, as x,y pairs. */
    private float[] pixels(ILineDataSet set) {
        int count = (int) Math.ceil(set.getEntryCount() * mAnimator.getPhaseX());
        count = Math.min(count, set.getEntryCount());
        float[] pts = new float[count * 2];
        for (int i = 0; i < count; i++) {
            Entry e = set.getEntryForIndex(i);
            pts[i * 2] = e.getX();
            pts[i * 2 + 1] = e.getY() * mAnimator.getPhaseY();
        }
        mChart.getTransformer(set.getAxisDependency()).pointValuesToPixel(pts);
        return pts;
    }

    @Override
    public void drawData(Canvas c) {
        LineData data = mChart.getLineData();
        if (data == null) return;
        for (ILineDataSet set : data.getDataSets()) {
            if (set.getEntryCount() > 0) drawDataSet(c, set);
        }
    }

    /**
     * Only straight segments are drawn, because this stub ignores the set's mode. The library
     * draws cubic, horizontal-bezier or stepped paths when the mode asks for them.
     */
    protected void drawDataSet(Canvas c, ILineDataSet set) {
        float[] pts = pixels(set);
        mPath.reset();
        mFillPath.reset();
        boolean open = false;
        float segStartX = 0f, lastX = 0f;
        for (int i = 0; i + 1 < pts.length; i += 2) {
            float x = pts[i], y = pts[i + 1];
            if (Float.isNaN(y) || Float.isNaN(x)) {
                if (open) closeFill(segStartX, lastX);
                open = false;
                continue;
            }
            if (!open) {
                mPath.moveTo(x, y);
                mFillPath.moveTo(x, y);
                segStartX = x;
                open = true;
            } else {
                mPath.lineTo(x, y);
                mFillPath.lineTo(x, y);
            }
            lastX = x;
        }
        if (open) closeFill(segStartX, lastX);

        if (set.isDrawFilledEnabled()) {
            Drawable drawable = set.getFillDrawable();
            int save = c.save();
            c.clipPath(mFillPath);
            if (drawable != null) {
                drawable.setBounds((int) mViewPortHandler.contentLeft(), (int) mViewPortHandler.contentTop(),
                        (int) mViewPortHandler.contentRight(), (int) mViewPortHandler.contentBottom());
                drawable.draw(c);
            } else {
                int color = (set.getFillAlpha() << 24) | (set.getFillColor() & 0xffffff);
                c.drawColor(color);
            }
            c.restoreToCount(save);
        }

        mRenderPaint.setStyle(Paint.Style.STROKE);
        mRenderPaint.setStrokeWidth(set.getLineWidth());
        mRenderPaint.setColor(set.getColor());
        // The path effect is cleared here, so a dashed line set on the data set is drawn solid,
        // unlike the library, which applies the set's dash effect.
        mRenderPaint.setPathEffect(null);
        c.drawPath(mPath, mRenderPaint);
        mRenderPaint.setStyle(Paint.Style.FILL);

        // Circles are solid discs drawn here in drawData, unlike the library, which draws them in
        // drawExtras with an optional hole.
        if (set.isDrawCirclesEnabled()) {
            for (int i = 0; i + 1 < pts.length; i += 2) {
                if (Float.isNaN(pts[i + 1]) || !mViewPortHandler.isInBounds(pts[i], pts[i + 1])) continue;
                mCirclePaint.setColor(set.getColor(i / 2));
                c.drawCircle(pts[i], pts[i + 1], set.getCircleRadius(), mCirclePaint);
            }
        }
        if (set.isDrawCircleDashMarker()) drawCircleDashMarker(c, set, pts);
    }

    private void closeFill(float startX, float endX) {
        // The fill always closes at the content bottom here, whereas the library closes it at the
        // position given by the set's fill formatter.
        float bottom = mViewPortHandler.contentBottom();
        mFillPath.lineTo(endX, bottom);
        mFillPath.lineTo(startX, bottom);
        mFillPath.close();
    }

    /** Circle on the newest valid point plus a dashed guide from it to the right edge. */
    private void drawCircleDashMarker(Canvas c, ILineDataSet set, float[] pts) {
        for (int i = pts.length - 2; i >= 0; i -= 2) {
            if (Float.isNaN(pts[i + 1])) continue;
            float x = pts[i], y = pts[i + 1];
            mRenderPaint.setColor(set.getColor());
            mRenderPaint.setStyle(Paint.Style.STROKE);
            mRenderPaint.setStrokeWidth(Math.max(1f, set.getLineWidth() / 2f));
            mRenderPaint.setPathEffect(new DashPathEffect(new float[]{10f, 6f}, 0f));
            c.drawLine(x, y, mViewPortHandler.contentRight(), y, mRenderPaint);
            mRenderPaint.setPathEffect(null);
            mRenderPaint.setStyle(Paint.Style.FILL);
            c.drawCircle(x, y, Utils.convertDpToPixel(3f), mRenderPaint);
            return;
        }
    }

    @Override
    public void drawValues(Canvas c) {
        LineData data = mChart.getLineData();
        if (data == null || !isDrawingValuesAllowed(mChart)) return;
        for (ILineDataSet set : data.getDataSets()) {
            if (!set.isDrawValuesEnabled() || set.getEntryCount() == 0) continue;
            applyValueTextStyle(set);
            ValueFormatter formatter = set.getValueFormatter();
            float[] pts = pixels(set);
            float lift = set.isDrawCirclesEnabled() ? set.getCircleRadius() * 1.75f : Utils.convertDpToPixel(5f);
            for (int i = 0; i + 1 < pts.length; i += 2) {
                float x = pts[i], y = pts[i + 1];
                if (Float.isNaN(y)) continue;
                if (!mViewPortHandler.isInBoundsRight(x)) break;
                if (!mViewPortHandler.isInBoundsLeft(x) || !mViewPortHandler.isInBoundsY(y)) continue;
                Entry e = set.getEntryForIndex(i / 2);
                drawValue(c, formatter.getPointLabel(e), x, y - lift, set.getValueTextColor(i / 2));
            }
        }
    }

    @Override
    public void drawExtras(Canvas c) {
    }

    /** Crosshair through the highlighted point. */
    @Override
    public void drawHighlighted(Canvas c, Highlight[] indices) {
        LineData data = mChart.getLineData();
        if (data == null || indices == null) return;
        for (Highlight high : indices) {
            ILineDataSet set = data.getDataSetByIndex(high.getDataSetIndex());
            if (set == null || !set.isHighlightEnabled()) continue;
            Entry e = set.getEntryForXValue(high.getX(), high.getY());
            if (e == null || Float.isNaN(e.getY())) continue;
            Transformer trans = mChart.getTransformer(set.getAxisDependency());
            float[] p = new float[]{e.getX(), e.getY() * mAnimator.getPhaseY()};
            trans.pointValuesToPixel(p);
            high.setDraw(p[0], p[1]);
            if (!mViewPortHandler.isInBounds(p[0], p[1])) continue;
            mHighlightPaint.setColor(set.getHighLightColor());
            // The width is fixed at 0.5 dp and both lines are always drawn. The library instead
            // uses the set's highlight line width and honours its vertical and horizontal
            // indicator switches.
            mHighlightPaint.setStrokeWidth(Utils.convertDpToPixel(0.5f));
            c.drawLine(p[0], mViewPortHandler.contentTop(), p[0], mViewPortHandler.contentBottom(), mHighlightPaint);
            c.drawLine(mViewPortHandler.contentLeft(), p[1], mViewPortHandler.contentRight(), p[1], mHighlightPaint);
        }
    }
}
