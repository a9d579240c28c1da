// Stand-in for the MPAndroidChart library class used by the project's chart code.
package com.github.mikephil.charting.formatter;

import java.text.DecimalFormat;

/** Formats a percentage with one decimal and a " %" suffix: 12.34 gives "12.3 %". */
public class PercentFormatter extends ValueFormatter {
    private final DecimalFormat mFormat = new DecimalFormat("###,###,##0.0");

    public PercentFormatter() {
    }

    @Override
    public String getFormattedValue(float value) {
        return mFormat.format(value) + " %";
    }
}
