/*
 * Formats chart values as plain decimal strings without trailing zeros, working from the float's
 * own string form.
 */
package com.pelralix.stock.quotation.widget;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.IValueFormatter;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.math.BigDecimal;

public class DefaultValueFormatter implements IValueFormatter {
    @Override
    public String getFormattedValue(float value, Entry entry, int dataSetIndex, ViewPortHandler viewPortHandler) {
        // For example, 12.50f gives "12.5" and 100.0f gives "100". Stripping 100.0 yields 1E+2,
        // which toPlainString writes out without an exponent.
        return new BigDecimal("" + value).stripTrailingZeros().toPlainString() ;
    }
}
