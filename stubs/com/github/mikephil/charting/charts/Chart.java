// Stand-in for the MPAndroidChart library class used by the project's chart code.
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewGroup;

import com.github.mikephil.charting.animation.ChartAnimator;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.IMarker;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.MarkerView;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.dataprovider.ChartInterface;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.listener.ChartTouchListener;
import com.github.mikephil.charting.listener.OnChartGestureListener;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;
import com.github.mikephil.charting.renderer.DataRenderer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.ArrayList;
import java.util.List;

/**
 * Base chart view: holds the data, the viewport, the renderer, legend/description, highlights
 * and the marker, and draws the "no data" text when there is no data.
 * Subclasses must not rely on field initializers: init() runs from this constructor, before them.
 */
public abstract class Chart<T extends ChartData<? extends IDataSet<? extends Entry>>> extends ViewGroup
        implements ChartInterface {

    protected T mData = null;
    protected ViewPortHandler mViewPortHandler;
    protected ChartAnimator mAnimator;
    protected DataRenderer mRenderer;
    protected XAxis mXAxis;
    protected Description mDescription;
    protected Legend mLegend;
    protected Highlight[] mIndicesToHighlight;
    protected IMarker mMarker;
    protected boolean mDrawMarkers = true;
    protected OnChartValueSelectedListener mSelectionListener;
    protected OnChartGestureListener mGestureListener;
    protected ChartTouchListener mChartTouchListener;
    protected boolean mTouchEnabled = true;
    protected boolean mHighLightPerTapEnabled = true;
    protected String mNoDataText = "No chart data available.";
    protected Paint mInfoPaint;
    protected Paint mDescPaint;
    protected Paint mLegendLabelPaint;
    protected Paint mLegendFormPaint;
    protected int mMaxVisibleCount = 100;

    /** Extra offsets and the minimum offset, all in dp. */
    private float mExtraTopOffset = 0f;
    private float mExtraRightOffset = 0f;
    private float mExtraBottomOffset = 0f;
    private float mExtraLeftOffset = 0f;
    private float mMinOffset = 15f;
    private boolean mUnbind = false;
    private final List<Runnable> mJobs = new ArrayList<>();

    public Chart(Context context) {
        super(context);
        init();
    }

    public Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public Chart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    protected void init() {
        setWillNotDraw(false);
        Utils.init(getContext());
        mAnimator = new ChartAnimator(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                postInvalidate();
            }
        });
        mViewPortHandler = new ViewPortHandler();
        mXAxis = new XAxis();
        mDescription = new Description();
        mLegend = new Legend();
        mInfoPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mInfoPaint.setColor(Color.rgb(247, 189, 51));
        mInfoPaint.setTextAlign(Paint.Align.CENTER);
        mInfoPaint.setTextSize(Utils.convertDpToPixel(12f));
        mDescPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mLegendLabelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mLegendFormPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    }

    // ---------------------------------------------------------------- data

    /** Sets new data, clears highlights and recomputes everything. Null clears the chart. */
    public void setData(T data) {
        // Unlike MPAndroidChart, whose setData gives each data set that needs one a default value
        // formatter before recomputing, this stub only stores the data and calls
        // notifyDataSetChanged, so no value formatter is set up here.
        mData = data;
        mIndicesToHighlight = null;
        if (data != null) notifyDataSetChanged();
        invalidate();
    }

    public T getData() {
        return mData;
    }

    /** Removes the data; the no-data text is shown until new data arrives. */
    public void clear() {
        // Unlike MPAndroidChart, whose clear also resets the touch listener's last highlighted
        // value to null, this stub only drops the data and the highlight array, so the touch
        // listener keeps its last highlight.
        mData = null;
        mIndicesToHighlight = null;
        invalidate();
    }

    /** Recomputes ranges, axes and offsets after the data changed. */
    public abstract void notifyDataSetChanged();

    protected abstract void calcMinMax();

    protected abstract void calculateOffsets();

    // ---------------------------------------------------------------- drawing

    @Override
    protected void onDraw(Canvas canvas) {
        if (mData == null) {
            if (mNoDataText != null && !mNoDataText.isEmpty()) {
                canvas.drawText(mNoDataText, getWidth() / 2f, getHeight() / 2f, mInfoPaint);
            }
        }
    }

    protected void drawDescription(Canvas c) {
        if (mDescription == null || !mDescription.isEnabled() || mDescription.getText().isEmpty()) return;
        mDescPaint.setTypeface(mDescription.getTypeface());
        mDescPaint.setTextSize(mDescription.getTextSize());
        mDescPaint.setColor(mDescription.getTextColor());
        mDescPaint.setTextAlign(mDescription.getTextAlign());
        float x = getWidth() - mViewPortHandler.offsetRight() - mDescription.getXOffset();
        float y = getHeight() - mViewPortHandler.offsetBottom() - mDescription.getYOffset();
        c.drawText(mDescription.getText(), x, y, mDescPaint);
    }

    /** Height the legend takes at the bottom of the chart (0 when disabled). */
    protected float getLegendHeight() {
        if (mLegend == null || !mLegend.isEnabled() || mData == null || mData.getDataSetCount() == 0) return 0f;
        mLegendLabelPaint.setTextSize(mLegend.getTextSize());
        return Math.max(Utils.getLineHeight(mLegendLabelPaint), Utils.convertDpToPixel(mLegend.getFormSize()))
                + mLegend.getYOffset() * 2f;
    }

    /** One line of form + label per data set, aligned as configured, at the bottom. */
    protected void drawLegend(Canvas c) {
        // This stub draws every entry on one unwrapped line along the bottom edge. In
        // MPAndroidChart the legend is drawn by a LegendRenderer, which also honours vertical
        // alignment, orientation and word wrapping.
        if (getLegendHeight() <= 0f) return;
        Legend l = mLegend;
        mLegendLabelPaint.setTypeface(l.getTypeface());
        mLegendLabelPaint.setTextSize(l.getTextSize());
        mLegendLabelPaint.setColor(l.getTextColor());
        mLegendLabelPaint.setTextAlign(Paint.Align.LEFT);
        float formSize = Utils.convertDpToPixel(l.getFormSize());
        float formToText = Utils.convertDpToPixel(l.getFormToTextSpace());
        float entrySpace = Utils.convertDpToPixel(l.getXEntrySpace());
        boolean drawForm = l.getForm() != Legend.LegendForm.NONE && l.getForm() != Legend.LegendForm.EMPTY;
        List<? extends IDataSet<? extends Entry>> sets = mData.getDataSets();
        float total = 0f;
        for (int i = 0; i < sets.size(); i++) {
            String label = sets.get(i).getLabel();
            total += (drawForm ? formSize + formToText : 0f) + Utils.calcTextWidth(mLegendLabelPaint, label);
            if (i < sets.size() - 1) total += entrySpace;
        }
        float x;
        switch (l.getHorizontalAlignment()) {
            case CENTER:
                x = (getWidth() - total) / 2f;
                break;
            case RIGHT:
                x = getWidth() - l.getXOffset() - total;
                break;
            default:
                x = l.getXOffset();
                break;
        }
        float lineHeight = Utils.getLineHeight(mLegendLabelPaint);
        float centerY = getHeight() - l.getYOffset() - Math.max(lineHeight, formSize) / 2f;
        Paint.FontMetrics fm = mLegendLabelPaint.getFontMetrics();
        float baseline = centerY - (fm.ascent + fm.descent) / 2f;
        for (IDataSet<? extends Entry> set : sets) {
            if (drawForm) {
                mLegendFormPaint.setColor(set.getColor());
                switch (l.getForm()) {
                    case LINE:
                        mLegendFormPaint.setStyle(Paint.Style.STROKE);
                        mLegendFormPaint.setStrokeWidth(Utils.convertDpToPixel(l.getFormLineWidth()));
                        c.drawLine(x, centerY, x + formSize, centerY, mLegendFormPaint);
                        break;
                    case CIRCLE:
                        mLegendFormPaint.setStyle(Paint.Style.FILL);
                        c.drawCircle(x + formSize / 2f, centerY, formSize / 2f, mLegendFormPaint);
                        break;
                    default:
                        mLegendFormPaint.setStyle(Paint.Style.FILL);
                        c.drawRect(x, centerY - formSize / 2f, x + formSize, centerY + formSize / 2f, mLegendFormPaint);
                        break;
                }
                x += formSize + formToText;
            }
            String label = set.getLabel();
            if (label != null) {
                c.drawText(label, x, baseline, mLegendLabelPaint);
                x += Utils.calcTextWidth(mLegendLabelPaint, label);
            }
            x += entrySpace;
        }
    }

    // ---------------------------------------------------------------- highlighting

    /** The highlight for a touch at pixel (x, y), or null. */
    public abstract Highlight getHighlightByTouchPoint(float x, float y);

    public Highlight[] getHighlighted() {
        return mIndicesToHighlight;
    }

    public boolean valuesToHighlight() {
        return mIndicesToHighlight != null && mIndicesToHighlight.length > 0 && mIndicesToHighlight[0] != null;
    }

    /** Highlights the given values without calling the selection listener; null clears. */
    public void highlightValues(Highlight[] highs) {
        mIndicesToHighlight = highs;
        if (mChartTouchListener != null) {
            mChartTouchListener.setLastHighlighted(highs == null || highs.length == 0 ? null : highs[0]);
        }
        invalidate();
    }

    public void highlightValue(Highlight high) {
        highlightValue(high, false);
    }

    /**
     * Highlights one value (null clears). With callListener the selection listener is told about
     * the new selection or that nothing is selected.
     */
    public void highlightValue(Highlight high, boolean callListener) {
        Entry e = null;
        if (high == null || mData == null) {
            mIndicesToHighlight = null;
            high = null;
        } else {
            e = mData.getEntryForHighlight(high);
            mIndicesToHighlight = e == null ? null : new Highlight[]{high};
            if (e == null) high = null;
        }
        if (mChartTouchListener != null) mChartTouchListener.setLastHighlighted(high);
        if (callListener && mSelectionListener != null) {
            if (valuesToHighlight()) mSelectionListener.onValueSelected(e, high);
            else mSelectionListener.onNothingSelected();
        }
        invalidate();
    }

    /** Where the marker for the highlight is drawn (as stored by the renderer). */
    protected float[] getMarkerPosition(Highlight high) {
        return new float[]{high.getDrawX(), high.getDrawY()};
    }

    protected void drawMarkers(Canvas canvas) {
        if (mMarker == null || !isDrawMarkersEnabled() || !valuesToHighlight() || mData == null) return;
        for (Highlight highlight : mIndicesToHighlight) {
            IDataSet<? extends Entry> set = mData.getDataSetByIndex(highlight.getDataSetIndex());
            Entry e = mData.getEntryForHighlight(highlight);
            if (set == null || e == null) continue;
            @SuppressWarnings({"unchecked", "rawtypes"})
            int entryIndex = ((IDataSet) set).getEntryIndex(e);
            if (entryIndex > set.getEntryCount() * mAnimator.getPhaseX()) continue;
            float[] pos = getMarkerPosition(highlight);
            if (!mViewPortHandler.isInBounds(pos[0], pos[1])) continue;
            mMarker.refreshContent(e, highlight);
            mMarker.draw(canvas, pos[0], pos[1]);
        }
    }

    public void setMarker(IMarker marker) {
        mMarker = marker;
        if (marker instanceof MarkerView) ((MarkerView) marker).setChartView(this);
    }

    public boolean isDrawMarkersEnabled() {
        return mDrawMarkers;
    }
    // ---------------------------------------------------------------- touch

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (mChartTouchListener == null || mData == null || !mTouchEnabled) return false;
        return mChartTouchListener.onTouch(this, event);
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener l) {
        mSelectionListener = l;
    }

    public OnChartGestureListener getOnChartGestureListener() {
        return mGestureListener;
    }

    public void setOnChartGestureListener(OnChartGestureListener l) {
        mGestureListener = l;
    }

    public boolean isTouchEnabled() {
        return mTouchEnabled;
    }

    public void setTouchEnabled(boolean enabled) {
        mTouchEnabled = enabled;
    }

    public boolean isHighlightPerTapEnabled() {
        return mHighLightPerTapEnabled;
    }
    // ---------------------------------------------------------------- animation

    public void animateX(int durationMillis) {
        mAnimator.animateX(durationMillis);
    }

    public void animateY(int durationMillis) {
        mAnimator.animateY(durationMillis);
    }

    public void animateXY(int durationMillisX, int durationMillisY) {
        mAnimator.animateXY(durationMillisX, durationMillisY);
    }

    public ChartAnimator getAnimator() {
        return mAnimator;
    }

    // ---------------------------------------------------------------- offsets and viewport

    public void setExtraOffsets(float left, float top, float right, float bottom) {
        mExtraLeftOffset = left;
        mExtraTopOffset = top;
        mExtraRightOffset = right;
        mExtraBottomOffset = bottom;
    }

    public float getExtraTopOffset() {
        return mExtraTopOffset;
    }

    public void setExtraTopOffset(float offset) {
        mExtraTopOffset = offset;
    }

    public float getExtraRightOffset() {
        return mExtraRightOffset;
    }

    public void setExtraRightOffset(float offset) {
        mExtraRightOffset = offset;
    }

    public float getExtraBottomOffset() {
        return mExtraBottomOffset;
    }

    public void setExtraBottomOffset(float offset) {
        mExtraBottomOffset = offset;
    }

    public float getExtraLeftOffset() {
        return mExtraLeftOffset;
    }

    public void setExtraLeftOffset(float offset) {
        mExtraLeftOffset = offset;
    }

    /** Minimum offset on every side, in dp. */
    public float getMinOffset() {
        return mMinOffset;
    }

    public void setMinOffset(float minOffset) {
        mMinOffset = minOffset;
    }

    @Override
    public ViewPortHandler getViewPortHandler() {
        return mViewPortHandler;
    }

    /** Runs the job now if the chart has its size, otherwise once it is laid out. */
    public void addViewportJob(Runnable job) {
        // Unlike MPAndroidChart, which posts the job to the view's message queue when the size is
        // already known, this stub runs it at once on the calling thread, before this method
        // returns.
        if (mViewPortHandler.hasChartDimens()) job.run();
        else mJobs.add(job);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        if (w > 0 && h > 0) {
            mViewPortHandler.setChartDimens(w, h);
            if (mData != null) notifyDataSetChanged();
            List<Runnable> jobs = new ArrayList<>(mJobs);
            mJobs.clear();
            for (Runnable r : jobs) r.run();
        }
        super.onSizeChanged(w, h, oldw, oldh);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = (int) Utils.convertDpToPixel(50f);
        setMeasuredDimension(
                Math.max(getSuggestedMinimumWidth(), resolveSize(size, widthMeasureSpec)),
                Math.max(getSuggestedMinimumHeight(), resolveSize(size, heightMeasureSpec)));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) getChildAt(i).layout(0, 0, r - l, b - t);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Unlike MPAndroidChart, where the unbind setting makes detaching release the view's
        // drawables and callbacks, this stub only drops the queued viewport jobs.
        if (mUnbind) mJobs.clear();
    }

    /** When enabled, pending viewport jobs are dropped when the view is detached. */
    public void setUnbindEnabled(boolean enabled) {
        mUnbind = enabled;
    }

    // ---------------------------------------------------------------- components and settings

    public XAxis getXAxis() {
        return mXAxis;
    }

    public Legend getLegend() {
        return mLegend;
    }

    public Description getDescription() {
        return mDescription;
    }

    /** Null hides the description. */
    public void setDescription(Description desc) {
        mDescription = desc;
    }

    public DataRenderer getRenderer() {
        return mRenderer;
    }

    public void setRenderer(DataRenderer renderer) {
        if (renderer != null) {
            mRenderer = renderer;
            if (mData != null) mRenderer.initBuffers();
        }
    }

    public void setNoDataText(String text) {
        mNoDataText = text;
    }

    public void setNoDataTextColor(int color) {
        mInfoPaint.setColor(color);
    }

    @Override
    public int getMaxVisibleCount() {
        return mMaxVisibleCount;
    }

    /** Extra offsets (left, top, right, bottom) in pixels. */
    protected float[] extraOffsetsPx() {
        return new float[]{
                Utils.convertDpToPixel(mExtraLeftOffset),
                Utils.convertDpToPixel(mExtraTopOffset),
                Utils.convertDpToPixel(mExtraRightOffset),
                Utils.convertDpToPixel(mExtraBottomOffset)};
    }

    /** The minimum offset in pixels. */
    protected float minOffsetPx() {
        return Utils.convertDpToPixel(mMinOffset);
    }
}
