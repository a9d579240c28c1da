/*
 * Draws a stock chart that combines several data types and replaces the library's default marker
 * drawing. drawMarkers goes through the current highlights and drops entries that are missing,
 * beyond the animated range or outside the viewport. It passes each remaining point to
 * drawBottomMask, which pins a bottom marker under the content area and can also draw a top marker
 * at the point. Either setMarker overload can supply the bottom marker, and without it no marker
 * is drawn at all.
 */
package com.github.mikephil.charting.stockChart.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.components.IMarker;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IBarLineScatterCandleBubbleDataSet;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;
import com.github.mikephil.charting.stockChart.dataManage.KLineDataManage;
import com.github.mikephil.charting.stockChart.enums.TimeType;
import com.github.mikephil.charting.stockChart.markerView.BarBottomMarkerView;
import com.github.mikephil.charting.stockChart.renderer.MyCombinedChartRenderer;

public class MyCombinedChart extends CombinedChart {
    /**
     * Drawn at the highlighted point itself, but only when a bottom marker is also set, because
     * drawMarkers checks for markerBottom first.
     */
    private IMarker markerTop;
    private BarBottomMarkerView markerBottom;
    private TimeType timeType = TimeType.TIME_DATE;
    private KLineDataManage kLineData;

    public MyCombinedChart(Context context) {
        super(context);
    }

    public MyCombinedChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyCombinedChart(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }


    @Override
    public void setMarker(IMarker marker) {
        super.setMarker(marker);
        if (marker instanceof BarBottomMarkerView) {
            markerBottom = (BarBottomMarkerView) marker;
        }
    }

    /**
     * Does not call super, so the base chart's own marker is left as it was.
     */
    public void setMarker(BarBottomMarkerView marker, KLineDataManage kLineDataManage, TimeType timeType) {
        this.markerBottom = marker;
        this.kLineData = kLineDataManage;
        this.timeType = timeType;
    }


    public void setMarkerTop(IMarker marker) {
        this.markerTop = marker;
    }

    /**
     * 有高亮时拖动，不让父容器拦截触摸事件
     */
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // Runs only for move events while something is highlighted, so dragging along a highlight
        // is not taken over by a scrolling parent.
        if (ev.getAction() == MotionEvent.ACTION_MOVE && valuesToHighlight()) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
        return super.dispatchTouchEvent(ev);
    }
    private void drawBottomMask(Canvas c, Highlight high, Entry e, float[] pos) {
        if (markerBottom != null) {
            markerBottom.refreshContent(e, high);
            // UNSPECIFIED lets the marker take its natural size, and layout then sets the width
            // and height that the clamping below reads.
            markerBottom.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            markerBottom.layout(0, 0, markerBottom.getMeasuredWidth(), markerBottom.getMeasuredHeight());
            int width = markerBottom.getWidth() / 2;
            // Near the right edge the x is clamped. For example, with a width of 100, half is 50,
            // and at contentRight 1000 a point at x=970 is 30 away, so the marker is drawn at
            // x=950 instead of 970.
            if (mViewPortHandler.contentRight() - pos[0] <= width) {
                markerBottom.draw(c, mViewPortHandler.contentRight() - markerBottom.getWidth() / 2, mViewPortHandler.contentBottom() + markerBottom.getHeight());
            } else {
                // The same clamp mirrored for the left edge. Points at least half a width from
                // both edges are drawn at their own x.
                if (pos[0] - mViewPortHandler.contentLeft() <= width) {
                    markerBottom.draw(c, mViewPortHandler.contentLeft() + markerBottom.getWidth() / 2, mViewPortHandler.contentBottom() + markerBottom.getHeight());
                } else {
                    markerBottom.draw(c, pos[0], mViewPortHandler.contentBottom() + markerBottom.getHeight());
                }
            }
        }
        if (markerTop != null) {
            if (!mViewPortHandler.isInBounds(pos[0], pos[1])) {
                return;
            }
            markerTop.refreshContent(e, high);
            markerTop.draw(c, pos[0], pos[1]);
        }
    }

    @Override
    protected void drawMarkers(Canvas canvas) {
        // With no bottom marker nothing is drawn, even if a top marker is set.
        if (isDrawMarkersEnabled() && valuesToHighlight() && markerBottom != null) {
            for (int i = 0; i < mIndicesToHighlight.length; i++) {

                Highlight highlight = mIndicesToHighlight[i];

                @SuppressWarnings("unchecked") IDataSet set = ((CombinedData) mData)
                        .getDataSetByIndex(highlight.getDataSetIndex());

                if (set == null)
                    continue;

                Entry e = mData.getEntryForHighlight(mIndicesToHighlight[i]);
                int entryIndex = set.getEntryIndex(e);

                // Skips entries past the animated portion. For example, with 200 entries and
                // phaseX 0.5, any index above 100 is not drawn yet.
                if (e == null || entryIndex > set.getEntryCount() * mAnimator.getPhaseX())
                    continue;

                float[] mPos = getMarkerPosition(highlight);

                // check bounds
                if (!mViewPortHandler.isInBounds(mPos[0], mPos[1])) {
                    continue;
                }
                drawBottomMask(canvas, highlight, e, mPos);
            }
        }
    }


    @Override
    public boolean isDragXEnabled() {
        // Horizontal drag stays enabled only while the highest visible x is below the entry count
        // of the longest data set. If the longest set has 100 entries, drag works at 99.5 but
        // stops at 100.
        IBarLineScatterCandleBubbleDataSet maxEntryCountSet = (IBarLineScatterCandleBubbleDataSet) (
                (CombinedData) getData()).getMaxEntryCountSet();
        return getHighestVisibleX() < maxEntryCountSet.getEntryCount();
    }

    @Override
    public void initRenderer() {
        // Swaps in the custom renderer in place of the default combined renderer.
        mRenderer = new MyCombinedChartRenderer(this, mAnimator, mViewPortHandler);
    }

}
