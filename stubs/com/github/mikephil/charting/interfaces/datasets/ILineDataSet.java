// Stand-in for the MPAndroidChart library class used by the project's chart code.
package com.github.mikephil.charting.interfaces.datasets;

import android.graphics.drawable.Drawable;

import com.github.mikephil.charting.data.Entry;

public interface ILineDataSet extends IBarLineScatterCandleBubbleDataSet<Entry> {
    float getLineWidth();

    boolean isDrawCirclesEnabled();

    float getCircleRadius();

    boolean isDrawFilledEnabled();

    Drawable getFillDrawable();

    int getFillColor();

    int getFillAlpha();

    /** Fork option: mark the newest point with a circle and a dashed guide line. */
    boolean isDrawCircleDashMarker();

    /** Fork option: decimals used for the value labels. */
    int getPrecision();
}
