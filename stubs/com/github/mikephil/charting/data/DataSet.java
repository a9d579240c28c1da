// Stand-in for the MPAndroidChart library class used by the project's chart code.
package com.github.mikephil.charting.data;

import android.graphics.Color;

import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IBarLineScatterCandleBubbleDataSet;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Utils;

import java.util.ArrayList;
import java.util.List;

/**
 * Base data set: holds the entries (expected in ascending x order) and computes their min/max.
 * Colours cycle when there are more entries than colours.
 */
public abstract class DataSet<T extends Entry> implements IBarLineScatterCandleBubbleDataSet<T> {
    protected List<T> mValues;
    protected String mLabel;
    protected List<Integer> mColors = new ArrayList<>();
    protected List<Integer> mValueColors = new ArrayList<>();
    protected YAxis.AxisDependency mAxisDependency = YAxis.AxisDependency.LEFT;
    protected boolean mHighlightEnabled = true;
    protected boolean mDrawValues = true;
    protected boolean mDrawIcons = true;
    protected ValueFormatter mValueFormatter;
    /**
     * The default here is 17 dp converted to pixels. The library's default is 17 with no
     * conversion; only its setter converts from dp.
     */
    protected float mValueTextSize = Utils.convertDpToPixel(17f);
    protected MPPointF mIconsOffset = new MPPointF();
    protected int mHighLightColor = Color.rgb(255, 187, 115);

    protected float mYMax = -Float.MAX_VALUE;
    protected float mYMin = Float.MAX_VALUE;
    protected float mXMax = -Float.MAX_VALUE;
    protected float mXMin = Float.MAX_VALUE;

    public DataSet(List<T> values, String label) {
        mValues = values == null ? new ArrayList<T>() : values;
        mLabel = label;
        mColors.add(Color.rgb(140, 234, 255));
        mValueColors.add(Color.BLACK);
        calcMinMax();
    }

    public List<T> getValues() {
        return mValues;
    }

    public void setValues(List<T> values) {
        mValues = values == null ? new ArrayList<T>() : values;
        notifyDataSetChanged();
    }

    /** Call after changing the entries in place. */
    public void notifyDataSetChanged() {
        calcMinMax();
    }

    protected boolean isValid(float v) {
        return !Float.isNaN(v) && !Float.isInfinite(v);
    }

    /** Lowest and highest y of one entry (subclasses with ranges override). */
    protected float entryYLow(T e) {
        return e.getY();
    }

    protected float entryYHigh(T e) {
        return e.getY();
    }

    @Override
    public void calcMinMax() {
        mYMax = -Float.MAX_VALUE;
        mYMin = Float.MAX_VALUE;
        mXMax = -Float.MAX_VALUE;
        mXMin = Float.MAX_VALUE;
        for (T e : mValues) {
            if (e == null) continue;
            if (isValid(e.getX())) {
                mXMin = Math.min(mXMin, e.getX());
                mXMax = Math.max(mXMax, e.getX());
            }
            // Infinite x or y values are left out of the range here. The library's plain
            // comparisons would take them in, while NaN drops out in both.
            float lo = entryYLow(e), hi = entryYHigh(e);
            if (isValid(lo)) mYMin = Math.min(mYMin, lo);
            if (isValid(hi)) mYMax = Math.max(mYMax, hi);
        }
    }

    @Override
    public void calcMinMaxY(float fromX, float toX) {
        mYMax = -Float.MAX_VALUE;
        mYMin = Float.MAX_VALUE;
        for (T e : mValues) {
            // Only entries whose x lies inside fromX..toX count here. The library searches the
            // sorted entries with rounding down at fromX and up at toX, so it also takes the
            // nearest entry just outside each end.
            if (e == null || e.getX() < fromX || e.getX() > toX) continue;
            float lo = entryYLow(e), hi = entryYHigh(e);
            if (isValid(lo)) mYMin = Math.min(mYMin, lo);
            if (isValid(hi)) mYMax = Math.max(mYMax, hi);
        }
    }

    @Override
    public float getYMin() {
        return mYMin;
    }

    @Override
    public float getYMax() {
        return mYMax;
    }

    @Override
    public float getXMin() {
        return mXMin;
    }

    @Override
    public float getXMax() {
        return mXMax;
    }

    @Override
    public int getEntryCount() {
        return mValues.size();
    }

    @Override
    public T getEntryForIndex(int index) {
        if (index < 0 || index >= mValues.size()) return null;
        return mValues.get(index);
    }

    @Override
    public int getEntryIndex(T e) {
        return mValues.indexOf(e);
    }

    @Override
    public int getEntryIndex(float xValue) {
        // This is a linear scan for the nearest x, and on a tie the earlier entry wins. The
        // library binary-searches the sorted entries and takes a rounding mode.
        int best = -1;
        float bestDist = Float.MAX_VALUE;
        for (int i = 0; i < mValues.size(); i++) {
            T e = mValues.get(i);
            if (e == null) continue;
            float d = Math.abs(e.getX() - xValue);
            if (d < bestDist) {
                bestDist = d;
                best = i;
            }
        }
        return best;
    }

    @Override
    public T getEntryForXValue(float xValue, float closestToY) {
        int idx = getEntryIndex(xValue);
        if (idx < 0) return null;
        T best = mValues.get(idx);
        if (!Float.isNaN(closestToY)) {
            float bestX = best.getX();
            for (T e : mValues) {
                if (e != null && e.getX() == bestX
                        && Math.abs(e.getY() - closestToY) < Math.abs(best.getY() - closestToY)) {
                    best = e;
                }
            }
        }
        return best;
    }

    @Override
    public String getLabel() {
        return mLabel;
    }

    @Override
    public YAxis.AxisDependency getAxisDependency() {
        return mAxisDependency;
    }

    public void setAxisDependency(YAxis.AxisDependency dependency) {
        mAxisDependency = dependency;
    }

    @Override
    public int getColor() {
        return mColors.get(0);
    }

    @Override
    public int getColor(int index) {
        // Math.abs lets a negative index wrap here, so -1 picks the second colour. The library
        // uses the index as given.
        return mColors.get(Math.abs(index) % mColors.size());
    }

    @Override
    public List<Integer> getColors() {
        return mColors;
    }

    /** One colour for every entry. */
    public void setColor(int color) {
        mColors = new ArrayList<>();
        mColors.add(color);
    }

    public void setColors(List<Integer> colors) {
        // A null or empty list falls back to the default colour, and other lists are copied. The
        // library stores the given list itself.
        mColors = colors == null || colors.isEmpty() ? defaultColors() : new ArrayList<>(colors);
    }

    public void setColors(int... colors) {
        List<Integer> list = new ArrayList<>();
        if (colors != null) for (int c : colors) list.add(c);
        setColors(list);
    }

    private static List<Integer> defaultColors() {
        List<Integer> list = new ArrayList<>();
        list.add(Color.rgb(140, 234, 255));
        return list;
    }

    @Override
    public int getHighLightColor() {
        return mHighLightColor;
    }

    public void setHighLightColor(int color) {
        mHighLightColor = color;
    }

    @Override
    public boolean isHighlightEnabled() {
        return mHighlightEnabled;
    }

    @Override
    public void setHighlightEnabled(boolean enabled) {
        mHighlightEnabled = enabled;
    }

    @Override
    public boolean isDrawValuesEnabled() {
        return mDrawValues;
    }

    @Override
    public void setDrawValues(boolean enabled) {
        mDrawValues = enabled;
    }

    @Override
    public boolean isDrawIconsEnabled() {
        return mDrawIcons;
    }

    @Override
    public MPPointF getIconsOffset() {
        return mIconsOffset;
    }

    @Override
    public ValueFormatter getValueFormatter() {
        if (mValueFormatter == null) mValueFormatter = new ValueFormatter() {
        };
        return mValueFormatter;
    }

    @Override
    public void setValueFormatter(ValueFormatter f) {
        mValueFormatter = f;
    }

    @Override
    public int getValueTextColor() {
        return mValueColors.get(0);
    }

    @Override
    public int getValueTextColor(int index) {
        return mValueColors.get(Math.abs(index) % mValueColors.size());
    }

    @Override
    public void setValueTextColor(int color) {
        mValueColors = new ArrayList<>();
        mValueColors.add(color);
    }

    public void setValueTextColors(List<Integer> colors) {
        // A null or empty list leaves the old colours here. The library stores whatever list it is
        // given.
        if (colors == null || colors.isEmpty()) return;
        mValueColors = new ArrayList<>(colors);
    }

    @Override
    public float getValueTextSize() {
        return mValueTextSize;
    }

    /** Size in dp. */
    @Override
    public void setValueTextSize(float size) {
        mValueTextSize = Utils.convertDpToPixel(size);
    }
}
