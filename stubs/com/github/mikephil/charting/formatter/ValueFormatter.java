// Stand-in for the MPAndroidChart library class used by the project's chart code.
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.CandleEntry;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieEntry;

import java.text.DecimalFormat;

/**
 * Turns values into the text drawn on axes and next to data. Every specialised hook falls back
 * to getFormattedValue(float), so overriding that one method changes all labels.
 */
public abstract class ValueFormatter {

    /** Default: up to two decimals with grouping, e.g. 1234.5 gives "1,234.5". */
    public String getFormattedValue(float value) {
        return new DecimalFormat("#,##0.##").format(value);
    }

    public String getAxisLabel(float value, AxisBase axis) {
        return getFormattedValue(value);
    }

    public String getBarLabel(BarEntry barEntry) {
        return getFormattedValue(barEntry.getY());
    }

    public String getBarStackedLabel(float value, BarEntry stackedEntry) {
        return getFormattedValue(value);
    }

    public String getPointLabel(Entry entry) {
        return getFormattedValue(entry.getY());
    }

    public String getCandleLabel(CandleEntry candleEntry) {
        return getFormattedValue(candleEntry.getHigh());
    }

    public String getPieLabel(float value, PieEntry pieEntry) {
        return getFormattedValue(value);
    }
}
