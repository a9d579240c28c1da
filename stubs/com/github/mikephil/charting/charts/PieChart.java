// Stand-in for the MPAndroidChart library class used by the project's chart code.
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieEntry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IPieDataSet;
import com.github.mikephil.charting.listener.ChartTouchListener;
import com.github.mikephil.charting.renderer.PieChartRenderer;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Utils;

/**
 * Pie/donut chart. Slice angles are proportional to the absolute entry values (at least
 * minAngleForSlices each) and start at the rotation angle (270 = top), clockwise.
 */
public class PieChart extends Chart<PieData> {
    private RectF mCircleBox;
    private float[] mDrawAngles;
    private float[] mAbsoluteAngles;
    private boolean mDrawHole;
    private boolean mUsePercentValues;
    private boolean mDrawEntryLabels;
    private boolean mDrawCenterText;
    private CharSequence mCenterText;
    private float mHoleRadiusPercent;
    private float mTransparentCircleRadiusPercent;
    private float mMinAngleForSlices;
    private float mRotationAngle;
    private boolean mRotateEnabled;

    public PieChart(Context context) {
        super(context);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PieChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void init() {
        super.init();
        mCircleBox = new RectF();
        mDrawAngles = new float[0];
        mAbsoluteAngles = new float[0];
        mDrawHole = true;
        mUsePercentValues = false;
        mDrawEntryLabels = true;
        mDrawCenterText = true;
        mCenterText = "";
        mHoleRadiusPercent = 50f;
        mTransparentCircleRadiusPercent = 55f;
        mMinAngleForSlices = 0f;
        mRotationAngle = 270f;
        mRotateEnabled = true;
        mRenderer = new PieChartRenderer(this, mAnimator, mViewPortHandler);
        // The library's PieChart uses a PieRadarChartTouchListener here, which spins the pie by
        // drag when rotation is enabled; this stub's plain ChartTouchListener never rotates it.
        mChartTouchListener = new ChartTouchListener(this);
        setTransparentCircleColor(Color.WHITE);
        setTransparentCircleAlpha(105);
    }

    private PieChartRenderer pieRenderer() {
        return mRenderer instanceof PieChartRenderer ? (PieChartRenderer) mRenderer : null;
    }

    @Override
    public void notifyDataSetChanged() {
        if (mData == null) return;
        calcMinMax();
        calculateOffsets();
    }

    /** Computes each slice's angle and the cumulative end angles. */
    @Override
    protected void calcMinMax() {
        IPieDataSet set = mData.getDataSet();
        int count = set == null ? 0 : set.getEntryCount();
        mDrawAngles = new float[count];
        mAbsoluteAngles = new float[count];
        float sum = mData.getYValueSum();
        if (count == 0 || sum <= 0f) return;
        float minAngle = mMinAngleForSlices;
        if (minAngle * count > 360f) minAngle = 360f / count;
        float small = 0f;
        float largeSum = 0f;
        for (int i = 0; i < count; i++) {
            float angle = Math.abs(set.getEntryForIndex(i).getY()) / sum * 360f;
            mDrawAngles[i] = angle;
            if (angle > 0f && angle < minAngle) small += minAngle - angle;
            else if (angle >= minAngle) largeSum += angle;
        }
        if (small > 0f && largeSum > 0f) {
            // Grow small slices to minAngle, taking the room from the larger ones proportionally.
            for (int i = 0; i < count; i++) {
                float a = mDrawAngles[i];
                if (a > 0f && a < minAngle) mDrawAngles[i] = minAngle;
                else if (a >= minAngle) mDrawAngles[i] = a - small * (a / largeSum);
            }
        }
        float acc = 0f;
        for (int i = 0; i < count; i++) {
            acc += mDrawAngles[i];
            mAbsoluteAngles[i] = acc;
        }
    }

    /** Square circle box centred in the content area, leaving room for the selection shift. */
    @Override
    protected void calculateOffsets() {
        float[] off = extraOffsetsPx();
        off[3] += getLegendHeight();
        float min = minOffsetPx();
        mViewPortHandler.restrainViewPort(Math.max(min, off[0]), Math.max(min, off[1]),
                Math.max(min, off[2]), Math.max(min, off[3]));
        float shift = 0f;
        if (mData != null && mData.getDataSet() != null) shift = mData.getDataSet().getSelectionShift();
        float diameter = Math.min(mViewPortHandler.contentWidth(), mViewPortHandler.contentHeight());
        float radius = Math.max(0f, diameter / 2f - shift);
        float cx = mViewPortHandler.getContentRect().centerX();
        float cy = mViewPortHandler.getContentRect().centerY();
        mCircleBox.set(cx - radius, cy - radius, cx + radius, cy + radius);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mData == null) return;
        if (mDrawAngles.length == 0 && mData.getDataSet() != null && mData.getDataSet().getEntryCount() > 0) {
            notifyDataSetChanged();
        }
        mRenderer.drawData(canvas);
        if (valuesToHighlight()) mRenderer.drawHighlighted(canvas, mIndicesToHighlight);
        mRenderer.drawExtras(canvas);
        mRenderer.drawValues(canvas);
        drawLegend(canvas);
        drawDescription(canvas);
        drawMarkers(canvas);
    }

    /** The slice under the touch, or null outside the circle (or inside the hole). */
    @Override
    public Highlight getHighlightByTouchPoint(float x, float y) {
        if (mData == null || mData.getDataSet() == null || mAbsoluteAngles.length == 0) return null;
        float cx = mCircleBox.centerX(), cy = mCircleBox.centerY();
        double dist = Math.hypot(x - cx, y - cy);
        float radius = getRadius();
        if (dist > radius || (mDrawHole && dist < radius * mHoleRadiusPercent / 100f)) return null;
        double angle = Math.toDegrees(Math.atan2(y - cy, x - cx));
        float rel = (float) (((angle - mRotationAngle) % 360 + 360) % 360);
        for (int i = 0; i < mAbsoluteAngles.length; i++) {
            if (mAbsoluteAngles[i] > rel) {
                PieEntry e = mData.getDataSet().getEntryForIndex(i);
                return new Highlight(i, e.getY(), 0);
            }
        }
        return null;
    }

    /** Marker position: the middle of the slice's outer part. */
    public float[] getMarkerPositionFor(Highlight high) {
        int i = (int) high.getX();
        if (i < 0 || i >= mDrawAngles.length) return new float[]{mCircleBox.centerX(), mCircleBox.centerY()};
        float phase = mAnimator.getPhaseX() * mAnimator.getPhaseY();
        double mid = Math.toRadians(mRotationAngle + (mAbsoluteAngles[i] - mDrawAngles[i] / 2f) * phase);
        float r = getRadius() * (mDrawHole ? (1f + mHoleRadiusPercent / 100f) / 2f : 0.7f);
        return new float[]{(float) (mCircleBox.centerX() + r * Math.cos(mid)),
                (float) (mCircleBox.centerY() + r * Math.sin(mid))};
    }

    @Override
    protected float[] getMarkerPosition(Highlight high) {
        return getMarkerPositionFor(high);
    }

    public float getRadius() {
        return mCircleBox.width() / 2f;
    }

    public RectF getCircleBox() {
        return mCircleBox;
    }

    public MPPointF getCenterCircleBox() {
        return MPPointF.getInstance(mCircleBox.centerX(), mCircleBox.centerY());
    }

    public float[] getDrawAngles() {
        return mDrawAngles;
    }

    public float[] getAbsoluteAngles() {
        return mAbsoluteAngles;
    }

    public boolean isDrawHoleEnabled() {
        return mDrawHole;
    }

    public void setDrawHoleEnabled(boolean enabled) {
        mDrawHole = enabled;
    }

    public void setHoleColor(int color) {
        if (pieRenderer() != null) pieRenderer().getPaintHole().setColor(color);
    }

    /** Hole radius in percent of the pie radius. */
    public float getHoleRadius() {
        return mHoleRadiusPercent;
    }

    public void setHoleRadius(float percent) {
        mHoleRadiusPercent = percent;
    }

    public float getTransparentCircleRadius() {
        return mTransparentCircleRadiusPercent;
    }

    /** Radius (percent) of the translucent ring drawn around the hole. */
    public void setTransparentCircleRadius(float percent) {
        mTransparentCircleRadiusPercent = percent;
    }

    public void setTransparentCircleColor(int color) {
        if (pieRenderer() == null) return;
        int alpha = Color.alpha(pieRenderer().getPaintTransparentCircle().getColor());
        pieRenderer().getPaintTransparentCircle().setColor(color);
        pieRenderer().getPaintTransparentCircle().setAlpha(alpha);
    }

    public void setTransparentCircleAlpha(int alpha) {
        if (pieRenderer() != null) pieRenderer().getPaintTransparentCircle().setAlpha(alpha);
    }

    public CharSequence getCenterText() {
        return mCenterText;
    }

    public void setCenterText(CharSequence text) {
        mCenterText = text == null ? "" : text;
    }

    public boolean isDrawCenterTextEnabled() {
        return mDrawCenterText;
    }

    public void setDrawCenterText(boolean enabled) {
        mDrawCenterText = enabled;
    }

    public void setCenterTextColor(int color) {
        if (pieRenderer() != null) pieRenderer().getPaintCenterText().setColor(color);
    }

    /** Size in dp. */
    public void setCenterTextSize(float sizeDp) {
        if (pieRenderer() != null) pieRenderer().getPaintCenterText().setTextSize(Utils.convertDpToPixel(sizeDp));
    }

    public boolean isUsePercentValuesEnabled() {
        return mUsePercentValues;
    }

    /** Values are shown as percentages of the total instead of raw values. */
    public void setUsePercentValues(boolean enabled) {
        mUsePercentValues = enabled;
    }

    public boolean isDrawEntryLabelsEnabled() {
        return mDrawEntryLabels;
    }

    public void setDrawEntryLabels(boolean enabled) {
        mDrawEntryLabels = enabled;
    }

    public float getMinAngleForSlices() {
        return mMinAngleForSlices;
    }

    /** Smallest angle (degrees) a non-zero slice is drawn with. */
    public void setMinAngleForSlices(float minAngle) {
        mMinAngleForSlices = Math.max(0f, Math.min(180f, minAngle));
    }

    public boolean isRotationEnabled() {
        return mRotateEnabled;
    }

    /** Stored; the pie is not rotated by touch. */
    public void setRotationEnabled(boolean enabled) {
        // Only the flag is stored, unlike MPAndroidChart, where an enabled flag lets the user
        // rotate the pie by touch.
        mRotateEnabled = enabled;
    }

    /**
     * The angle stays at its initial 270 degrees in this stub, which has no setRotationAngle as
     * the library's PieChart does.
     */
    public float getRotationAngle() {
        return mRotationAngle;
    }
}
