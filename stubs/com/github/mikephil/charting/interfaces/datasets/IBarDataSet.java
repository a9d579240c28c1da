// Stand-in for the MPAndroidChart library class used by the project's chart code.
package com.github.mikephil.charting.interfaces.datasets;

import android.graphics.Paint;

import com.github.mikephil.charting.data.BarEntry;

public interface IBarDataSet extends IBarLineScatterCandleBubbleDataSet<BarEntry> {
    /** True when at least one entry is a stacked bar. */
    boolean isStacked();

    /** Largest number of segments of one entry (1 for plain bars). */
    int getStackSize();

    float getBarBorderWidth();

    int getBarBorderColor();

    /** Fill colour of the bar at the entry index. */
    int getEntryColor(int index);

    /** Paint style of the bar at the entry index, or null to keep the renderer paint's style. */
    Paint.Style getEntryPaintStyle(int index);
}
