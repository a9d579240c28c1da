/*
 * Draws X-axis labels for a horizontal bar chart, where category positions run along the vertical
 * pixel axis, and moves the first and last labels so they stay inside the chart. Values go into
 * the y slots of a flat x/y array, the transformer maps them to pixels, and each label within the
 * viewport's vertical bounds is drawn at the fixed x position passed in.
 */
package com.pelralix.stock.quotation.view.chartview.views;

import android.graphics.Canvas;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.renderer.XAxisRendererHorizontalBarChart;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

public class MyX_Aix extends XAxisRendererHorizontalBarChart {
    /** 绘制X坐标轴标注,首尾标注做偏移处理*/
    @Override
    protected void drawLabels(Canvas c, float pos, MPPointF anchor) {

        final float labelRotationAngleDegrees = mXAxis.getLabelRotationAngle();
        boolean centeringEnabled = mXAxis.isCenterAxisLabelsEnabled();

        // Holds x,y pairs; the x slots stay 0 because only the y pixel is used.
        float[] positions = new float[mXAxis.mEntryCount * 2];

        for (int i = 0; i < positions.length; i += 2) {

            // only fill y values
            if (centeringEnabled) {
                // When centering is on, the position comes from the centered entries, but the
                // label text still comes from mEntries.
                positions[i + 1] = mXAxis.mCenteredEntries[i / 2];
            } else {
                positions[i + 1] = mXAxis.mEntries[i / 2];
            }
        }

        mTrans.pointValuesToPixel(positions);

        for (int i = 0; i < positions.length; i += 2) {

            float y = positions[i + 1];

            if (mViewPortHandler.isInBoundsY(y)) {

                String label = mXAxis.getValueFormatter().getAxisLabel(mXAxis.mEntries[i / 2], mXAxis);

                // avoid clipping of the first and last
                if (mXAxis.isAvoidFirstLastClippingEnabled()) {

                    // The last label moves down by half its text height, but only when there are
                    // two or more entries.
                    if (i / 2 == mXAxis.mEntryCount - 1 && mXAxis.mEntryCount > 1) {
                        y += Utils.calcTextHeight(mAxisLabelPaint, label) / 2f;

                        //处理最小值
                    } else if (i == 0) {

                        float off = Utils.calcTextHeight(mAxisLabelPaint, label);

                        // For the first label: if the text is taller than twice the bottom offset
                        // and would pass the chart height, it moves up by half its height, and
                        // then it always moves up by the bottom offset. For example, with text
                        // height 30, offset 10, y 480 and chart height 500: 30 > 20 and 510 > 500,
                        // so y becomes 465, then 455.
                        if (off > mViewPortHandler.offsetBottom() * 2f && y + off > mViewPortHandler.getChartHeight())
                            y -= off / 2f;

                        y -= mViewPortHandler.offsetBottom();
                    }
                }

                drawLabel(c, label, pos, y, anchor, labelRotationAngleDegrees);
            }
        }
    }

    public MyX_Aix(ViewPortHandler viewPortHandler, XAxis xAxis, Transformer trans, BarChart chart) {
        super(viewPortHandler, xAxis, trans, chart);
    }


}
