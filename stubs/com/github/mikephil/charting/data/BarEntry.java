// Stand-in for the MPAndroidChart library class used by the project's chart code.
package com.github.mikephil.charting.data;

/**
 * A bar. A plain bar has one y value; a stacked bar has several (yVals) and y is their sum. In the
 * project's volume bars the payload object is a Number whose sign picks the rise/fall colour
 * (see BarDataSet).
 */
public class BarEntry extends Entry {
    private float[] mYVals;
    private float mPositiveSum;
    private float mNegativeSum;

    public BarEntry(float x, float y) {
        super(x, y);
    }

    /** A plain bar whose value is a count. */
    public BarEntry(float x, int y) {
        super(x, y);
    }

    public BarEntry(float x, float y, Object data) {
        super(x, y, data);
    }

    /** A stacked bar made of the given segment values. */
    public BarEntry(float x, float[] vals) {
        super(x, sum(vals));
        mYVals = vals;
        calcSums();
    }

    private static float sum(float[] vals) {
        float s = 0f;
        if (vals != null) for (float v : vals) s += v;
        return s;
    }

    private void calcSums() {
        mPositiveSum = 0f;
        mNegativeSum = 0f;
        if (mYVals == null) return;
        for (float v : mYVals) {
            if (v <= 0f) mNegativeSum += Math.abs(v);
            else mPositiveSum += v;
        }
    }

    public float[] getYVals() {
        return mYVals;
    }

    public boolean isStacked() {
        return mYVals != null;
    }

    /** Sum of the negative segments as a positive number; 0 for a plain bar. */
    public float getNegativeSum() {
        return mNegativeSum;
    }

    public float getPositiveSum() {
        return mPositiveSum;
    }

}
