// Stand-in for the MPAndroidChart library class used by the project's chart code.
package com.github.mikephil.charting.interfaces.dataprovider;

import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.utils.ViewPortHandler;

/** What renderers need to know about any chart. */
public interface ChartInterface {
    ChartData<?> getData();

    /** Above this many entries (times the x zoom) value labels are not drawn. */
    int getMaxVisibleCount();

    ViewPortHandler getViewPortHandler();

    int getWidth();

    int getHeight();
}
