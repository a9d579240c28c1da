// Stand-in for the MPAndroidChart library class used by the project's chart code.
package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Shader;
import android.text.TextPaint;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.charts.PieChart;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IPieDataSet;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

/**
 * Draws slices clockwise from the chart's rotation angle. With the hole enabled slices are ring
 * segments, so a transparent hole colour leaves the middle empty.
 */
public class PieChartRenderer extends DataRenderer {
    protected PieChart mChart;
    protected Paint mHolePaint;
    protected Paint mTransparentCirclePaint;
    protected TextPaint mCenterTextPaint;
    protected Paint mEntryLabelsPaint;
    protected Paint mValueLinePaint;
    private final Path mPath = new Path();
    private final RectF mOuter = new RectF();
    private final RectF mInner = new RectF();

    public PieChartRenderer(PieChart chart, ChartAnimator animator, ViewPortHandler viewPortHandler) {
        super(animator, viewPortHandler);
        mChart = chart;
        mHolePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mHolePaint.setColor(Color.WHITE);
        mHolePaint.setStyle(Paint.Style.FILL);
        mTransparentCirclePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mTransparentCirclePaint.setStyle(Paint.Style.FILL);
        mCenterTextPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
        mCenterTextPaint.setColor(Color.BLACK);
        mCenterTextPaint.setTextAlign(Paint.Align.CENTER);
        mCenterTextPaint.setTextSize(Utils.convertDpToPixel(12f));
        mValuePaint.setTextSize(Utils.convertDpToPixel(13f));
        mValuePaint.setColor(Color.WHITE);
        mEntryLabelsPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mEntryLabelsPaint.setColor(Color.WHITE);
        mEntryLabelsPaint.setTextAlign(Paint.Align.CENTER);
        mEntryLabelsPaint.setTextSize(Utils.convertDpToPixel(13f));
        mValueLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mValueLinePaint.setStyle(Paint.Style.STROKE);
    }

    public Paint getPaintHole() {
        return mHolePaint;
    }

    public Paint getPaintTransparentCircle() {
        return mTransparentCirclePaint;
    }

    public TextPaint getPaintCenterText() {
        return mCenterTextPaint;
    }

    @Override
    public void initBuffers() {
    }

    private float phase() {
        return mAnimator.getPhaseX() * mAnimator.getPhaseY();
    }

    private boolean isHighlighted(int index) {
        Highlight[] hs = mChart.getHighlighted();
        if (hs == null) return false;
        for (Highlight h : hs) if ((int) h.getX() == index) return true;
        return false;
    }

    @Override
    public void drawData(Canvas c) {
        PieData data = mChart.getData();
        IPieDataSet set = data == null ? null : data.getDataSet();
        if (set == null || set.getEntryCount() == 0) return;
        float[] drawAngles = mChart.getDrawAngles();
        float[] absolute = mChart.getAbsoluteAngles();
        MPPointF center = mChart.getCenterCircleBox();
        float radius = mChart.getRadius();
        float holeRadius = mChart.isDrawHoleEnabled() ? radius * mChart.getHoleRadius() / 100f : 0f;
        float rotation = mChart.getRotationAngle();
        float phase = phase();
        int visible = 0;
        for (int j = 0; j < set.getEntryCount() && j < drawAngles.length; j++) {
            if (Math.abs(set.getEntryForIndex(j).getY()) > 0f) visible++;
        }
        float gapDeg = visible > 1 && radius > 0 ? (float) Math.toDegrees(set.getSliceSpace() / radius) : 0f;
        int[] gradient = set.getGradientColor();

        for (int j = 0; j < set.getEntryCount() && j < drawAngles.length; j++) {
            float sweep = drawAngles[j] * phase;
            if (sweep <= 0f || Math.abs(set.getEntryForIndex(j).getY()) == 0f) continue;
            float start = rotation + (absolute[j] - drawAngles[j]) * phase;
            float cx = center.x, cy = center.y;
            // A highlighted slice is moved outward along its middle angle by the selection shift.
            // The library instead redraws it in drawHighlighted with its outer radius grown by
            // that shift.
            if (isHighlighted(j) && set.isHighlightEnabled()) {
                double mid = Math.toRadians(start + sweep / 2f);
                cx += (float) (set.getSelectionShift() * Math.cos(mid));
                cy += (float) (set.getSelectionShift() * Math.sin(mid));
            }
            if (sweep > gapDeg && gapDeg > 0f) {
                start += gapDeg / 2f;
                sweep -= gapDeg;
            }
            mOuter.set(cx - radius, cy - radius, cx + radius, cy + radius);
            mInner.set(cx - holeRadius, cy - holeRadius, cx + holeRadius, cy + holeRadius);
            mPath.reset();
            if (sweep >= 359.99f) {
                mPath.setFillType(Path.FillType.EVEN_ODD);
                mPath.addCircle(cx, cy, radius, Path.Direction.CW);
                if (holeRadius > 0f) mPath.addCircle(cx, cy, holeRadius, Path.Direction.CW);
            } else {
                mPath.setFillType(Path.FillType.WINDING);
                mPath.arcTo(mOuter, start, sweep, true);
                if (holeRadius > 0f) {
                    mPath.arcTo(mInner, start + sweep, -sweep, false);
                } else {
                    mPath.lineTo(cx, cy);
                }
                mPath.close();
            }
            int color = set.getColor(j);
            mRenderPaint.setStyle(Paint.Style.FILL);
            mRenderPaint.setColor(color);
            mRenderPaint.setShader(gradient == null ? null
                    : new LinearGradient(0, mOuter.top, 0, mOuter.bottom, gradient[0], gradient[1], Shader.TileMode.CLAMP));
            c.drawPath(mPath, mRenderPaint);
            mRenderPaint.setShader(null);
        }
        MPPointF.recycleInstance(center);
    }

    @Override
    public void drawValues(Canvas c) {
        PieData data = mChart.getData();
        IPieDataSet set = data == null ? null : data.getDataSet();
        if (set == null) return;
        boolean drawValues = set.isDrawValuesEnabled();
        boolean drawLabels = mChart.isDrawEntryLabelsEnabled();
        if (!drawValues && !drawLabels) return;
        float[] drawAngles = mChart.getDrawAngles();
        float[] absolute = mChart.getAbsoluteAngles();
        MPPointF center = mChart.getCenterCircleBox();
        float radius = mChart.getRadius();
        float rotation = mChart.getRotationAngle();
        float phase = phase();
        float sum = data.getYValueSum();
        float holeRatio = mChart.isDrawHoleEnabled() ? mChart.getHoleRadius() / 100f : 0f;
        // Without a hole, labels sit at 0.6 of the radius here, whereas the library places them at
        // 0.64.
        float insideRadius = radius * (holeRatio > 0 ? (1f + holeRatio) / 2f : 0.6f);
        ValueFormatter formatter = set.getValueFormatter();
        applyValueTextStyle(set);
        float lineHeight = Utils.getLineHeight(mValuePaint);

        for (int j = 0; j < set.getEntryCount() && j < drawAngles.length; j++) {
            PieEntry e = set.getEntryForIndex(j);
            if (e.getY() == 0f) continue;
            float mid = rotation + (absolute[j] - drawAngles[j] / 2f) * phase;
            double rad = Math.toRadians(mid);
            float cos = (float) Math.cos(rad), sin = (float) Math.sin(rad);
            float value = mChart.isUsePercentValuesEnabled() && sum > 0 ? e.getY() / sum * 100f : e.getY();
            String text = formatter.getPieLabel(value, e);
            int textColor = set.getValueTextColor(j);

            if (set.getYValuePosition() == PieDataSet.ValuePosition.OUTSIDE_SLICE) {
                float r1 = radius * set.getValueLinePart1OffsetPercentage() / 100f;
                float len1 = radius * set.getValueLinePart1Length();
                float len2 = radius * set.getValueLinePart2Length()
                        * (set.isValueLineVariableLength() ? Math.abs(cos) : 1f);
                float x0 = center.x + r1 * cos, y0 = center.y + r1 * sin;
                float x1 = center.x + (r1 + len1) * cos, y1 = center.y + (r1 + len1) * sin;
                float x2 = x1 + (cos >= 0 ? len2 : -len2);
                mValueLinePaint.setStrokeWidth(Utils.convertDpToPixel(set.getValueLineWidth()));
                // The value line always takes the slice colour here, unlike the library, which
                // uses the set's value-line colour unless told to use the slice colour.
                mValueLinePaint.setColor(set.getColor(j));
                if (set.getValueLineWidth() > 0f) {
                    c.drawLine(x0, y0, x1, y1, mValueLinePaint);
                    c.drawLine(x1, y1, x2, y1, mValueLinePaint);
                }
                mValuePaint.setTextAlign(cos >= 0 ? Paint.Align.LEFT : Paint.Align.RIGHT);
                float tx = x2 + (cos >= 0 ? 4f : -4f);
                if (drawValues) drawValue(c, text, tx, y1 + lineHeight / 3f, textColor);
                if (drawLabels && e.getLabel() != null) {
                    mEntryLabelsPaint.setTextAlign(mValuePaint.getTextAlign());
                    c.drawText(e.getLabel(), tx, y1 + lineHeight, mEntryLabelsPaint);
                }
                mValuePaint.setTextAlign(Paint.Align.CENTER);
            } else {
                float x = center.x + insideRadius * cos, y = center.y + insideRadius * sin;
                mValuePaint.setTextAlign(Paint.Align.CENTER);
                if (drawValues) drawValue(c, text, x, y + lineHeight / 3f, textColor);
                if (drawLabels && e.getLabel() != null) {
                    mEntryLabelsPaint.setTextAlign(Paint.Align.CENTER);
                    c.drawText(e.getLabel(), x, y + lineHeight * (drawValues ? 1.3f : 0.3f), mEntryLabelsPaint);
                }
            }
        }
        MPPointF.recycleInstance(center);
    }

    /** Hole fill, the translucent ring around it and the centre text. */
    @Override
    public void drawExtras(Canvas c) {
        MPPointF center = mChart.getCenterCircleBox();
        float radius = mChart.getRadius();
        if (mChart.isDrawHoleEnabled()) {
            float holeRadius = radius * mChart.getHoleRadius() / 100f;
            float ringRadius = radius * mChart.getTransparentCircleRadius() / 100f;
            if (ringRadius > holeRadius && Color.alpha(mTransparentCirclePaint.getColor()) > 0) {
                mPath.reset();
                mPath.setFillType(Path.FillType.EVEN_ODD);
                mPath.addCircle(center.x, center.y, ringRadius, Path.Direction.CW);
                mPath.addCircle(center.x, center.y, holeRadius, Path.Direction.CW);
                c.drawPath(mPath, mTransparentCirclePaint);
            }
            if (Color.alpha(mHolePaint.getColor()) > 0) {
                c.drawCircle(center.x, center.y, holeRadius, mHolePaint);
            }
        }
        CharSequence centerText = mChart.getCenterText();
        if (mChart.isDrawCenterTextEnabled() && centerText != null && centerText.length() > 0) {
            // Centre text is split only on newlines and never wrapped. The library lays it out
            // with a StaticLayout in a box sized by the centre-text radius percent.
            String[] lines = centerText.toString().split("\n");
            float lh = Utils.getLineHeight(mCenterTextPaint);
            Paint.FontMetrics fm = mCenterTextPaint.getFontMetrics();
            float top = center.y - lh * lines.length / 2f - fm.ascent;
            for (int i = 0; i < lines.length; i++) {
                c.drawText(lines[i], center.x, top + i * lh, mCenterTextPaint);
            }
        }
        MPPointF.recycleInstance(center);
    }

    /** Highlighted slices are drawn shifted in drawData; this stores where their markers go. */
    @Override
    public void drawHighlighted(Canvas c, Highlight[] indices) {
        if (indices == null) return;
        for (Highlight h : indices) {
            float[] pos = mChart.getMarkerPositionFor(h);
            h.setDraw(pos[0], pos[1]);
        }
    }
}
