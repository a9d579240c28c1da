/*
 * Time-sharing chart that hides and clears the price line's latest-point marker on creation and
 * passes line-break indices to both the price and average lines.
 */
package com.pelralix.stock.quotation.widget.chart;

import android.content.Context;

import java.util.List;

public class FiveDayChart extends BaseTimeSharingChart {
    public FiveDayChart(Context context) {
        super(context);
        priceLine.showLatestPoint(false);
        priceLine.clearLatestPoint();
    }

    public void setLineBreakList(List<Integer> lineBreakList) {
        if (priceLine != null) {
            priceLine.setBreakIndex(lineBreakList);
        }
        if (averageLine != null) {
            averageLine.setBreakIndex(lineBreakList);
        }
    }
}
