// Stand-in for the MPAndroidChart library class used by the project's chart code (with the fork's rise/fall colouring).
package com.github.mikephil.charting.data;

import android.graphics.Color;
import android.graphics.Paint;

import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.List;

/**
 * Bars. Once an increasing, decreasing or neutral colour is set, an entry whose payload is a
 * Number is coloured by that number's sign (positive = increasing, negative = decreasing,
 * zero = neutral); other entries use the normal colour list.
 */
public class BarDataSet extends DataSet<BarEntry> implements IBarDataSet {
    private float mBarBorderWidth = 0f;
    private int mBarBorderColor = Color.BLACK;
    private int mStackSize = 1;

    private boolean mColorBySign = false;
    private int mIncreasingColor = Color.RED;
    private int mDecreasingColor = Color.GREEN;
    private int mNeutralColor = Color.GRAY;
    private Paint.Style mIncreasingPaintStyle = Paint.Style.FILL;
    private Paint.Style mDecreasingPaintStyle = Paint.Style.FILL;

    public BarDataSet(List<BarEntry> yVals, String label) {
        super(yVals, label);
        mHighLightColor = Color.BLACK;
        calcStackSize();
    }

    private void calcStackSize() {
        mStackSize = 1;
        for (BarEntry e : mValues) {
            if (e != null && e.getYVals() != null && e.getYVals().length > mStackSize) {
                mStackSize = e.getYVals().length;
            }
        }
    }

    @Override
    public void notifyDataSetChanged() {
        super.notifyDataSetChanged();
        calcStackSize();
    }

    @Override
    protected float entryYLow(BarEntry e) {
        return e.getYVals() == null ? e.getY() : -e.getNegativeSum();
    }

    @Override
    protected float entryYHigh(BarEntry e) {
        return e.getYVals() == null ? e.getY() : e.getPositiveSum();
    }

    @Override
    public boolean isStacked() {
        return mStackSize > 1;
    }

    @Override
    public int getStackSize() {
        return mStackSize;
    }

    @Override
    public float getBarBorderWidth() {
        return mBarBorderWidth;
    }

    public void setBarBorderWidth(float width) {
        mBarBorderWidth = width;
    }

    @Override
    public int getBarBorderColor() {
        return mBarBorderColor;
    }

    public void setBarBorderColor(int color) {
        mBarBorderColor = color;
    }

    /** Sign of the entry's Number payload, or null when it carries none. */
    private Integer signOf(int index) {
        BarEntry e = getEntryForIndex(index);
        if (e == null || !(e.getData() instanceof Number)) return null;
        double v = ((Number) e.getData()).doubleValue();
        return v > 0 ? 1 : v < 0 ? -1 : 0;
    }

    @Override
    public int getEntryColor(int index) {
        if (mColorBySign) {
            Integer sign = signOf(index);
            if (sign != null) {
                return sign > 0 ? mIncreasingColor : sign < 0 ? mDecreasingColor : mNeutralColor;
            }
        }
        return getColor(index);
    }

    @Override
    public Paint.Style getEntryPaintStyle(int index) {
        if (mColorBySign) {
            Integer sign = signOf(index);
            if (sign != null && sign < 0) return mDecreasingPaintStyle;
            if (sign != null && sign > 0) return mIncreasingPaintStyle;
        }
        return null;
    }

    public int getIncreasingColor() {
        return mIncreasingColor;
    }

    public void setIncreasingColor(int color) {
        mIncreasingColor = color;
        mColorBySign = true;
    }

    public int getDecreasingColor() {
        return mDecreasingColor;
    }

    public void setDecreasingColor(int color) {
        mDecreasingColor = color;
        mColorBySign = true;
    }

    public int getNeutralColor() {
        return mNeutralColor;
    }

    public void setNeutralColor(int color) {
        mNeutralColor = color;
        mColorBySign = true;
    }

    public Paint.Style getIncreasingPaintStyle() {
        return mIncreasingPaintStyle;
    }

    public void setIncreasingPaintStyle(Paint.Style style) {
        mIncreasingPaintStyle = style;
    }

    public Paint.Style getDecreasingPaintStyle() {
        return mDecreasingPaintStyle;
    }

    public void setDecreasingPaintStyle(Paint.Style style) {
        mDecreasingPaintStyle = style;
    }
}
