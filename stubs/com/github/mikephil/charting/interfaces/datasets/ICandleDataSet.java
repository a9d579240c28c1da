// Stand-in for the MPAndroidChart library class used by the project's chart code.
package com.github.mikephil.charting.interfaces.datasets;

import android.graphics.Paint;

import com.github.mikephil.charting.data.CandleEntry;

public interface ICandleDataSet extends IBarLineScatterCandleBubbleDataSet<CandleEntry> {
    /** Space left on each side of a candle body, as a fraction of one x unit. */
    float getBarSpace();

    float getShadowWidth();

    int getIncreasingColor();

    int getDecreasingColor();

    int getNeutralColor();

    Paint.Style getIncreasingPaintStyle();

    Paint.Style getDecreasingPaintStyle();

    boolean getShadowColorSameAsCandle();
}
