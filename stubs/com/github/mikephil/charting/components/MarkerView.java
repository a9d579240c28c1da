// Stand-in for the MPAndroidChart library class used by the project's chart code.
package com.github.mikephil.charting.components;

import android.content.Context;
import android.graphics.Canvas;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.github.mikephil.charting.charts.Chart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.utils.MPPointF;

/**
 * A marker built from a layout resource. It is drawn at the highlight position with its top-left
 * corner there (plus the offset), shifted back inside the chart when it would overflow.
 */
public class MarkerView extends RelativeLayout implements IMarker {
    private final MPPointF mOffset = new MPPointF();
    private final MPPointF mDrawOffset = new MPPointF();
    private Chart<?> mChart;

    public MarkerView(Context context, int layoutResource) {
        super(context);
        LayoutInflater.from(context).inflate(layoutResource, this);
        setLayoutParams(new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        measureAndLayout();
    }

    private void measureAndLayout() {
        measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
        layout(0, 0, getMeasuredWidth(), getMeasuredHeight());
    }

    public void setChartView(Chart<?> chart) {
        mChart = chart;
    }

    /** Offset that keeps the marker inside the chart view when drawn at (posX, posY). */
    public MPPointF getOffsetForDrawingAtPoint(float posX, float posY) {
        mDrawOffset.x = mOffset.x;
        mDrawOffset.y = mOffset.y;
        float width = getWidth();
        float height = getHeight();
        if (posX + mDrawOffset.x < 0) {
            mDrawOffset.x = -posX;
        } else if (mChart != null && posX + width + mDrawOffset.x > mChart.getWidth()) {
            mDrawOffset.x = mChart.getWidth() - posX - width;
        }
        if (posY + mDrawOffset.y < 0) {
            mDrawOffset.y = -posY;
        } else if (mChart != null && posY + height + mDrawOffset.y > mChart.getHeight()) {
            mDrawOffset.y = mChart.getHeight() - posY - height;
        }
        return mDrawOffset;
    }

    @Override
    public void refreshContent(Entry e, Highlight highlight) {
        measureAndLayout();
    }

    @Override
    public void draw(Canvas canvas, float posX, float posY) {
        MPPointF offset = getOffsetForDrawingAtPoint(posX, posY);
        int saveId = canvas.save();
        canvas.translate(posX + offset.x, posY + offset.y);
        draw(canvas);
        canvas.restoreToCount(saveId);
    }
}
