// Stand-in for the MPAndroidChart library class used by the project's chart code.
package com.github.mikephil.charting.data;

import android.graphics.Color;
import android.graphics.Paint;

import com.github.mikephil.charting.interfaces.datasets.ICandleDataSet;
import com.github.mikephil.charting.utils.Utils;

import java.util.List;

/** Candles; the y range of an entry is its low..high. */
public class CandleDataSet extends DataSet<CandleEntry> implements ICandleDataSet {
    private float mShadowWidth = Utils.convertDpToPixel(1f);
    private float mBarSpace = 0.1f;
    /**
     * Here rising candles default to red, falling ones to green and unchanged ones to gray. In the
     * library all three default to ColorTemplate.COLOR_SKIP, which makes its candle renderer use
     * the data set colour instead.
     */
    private int mIncreasingColor = Color.RED;
    private int mDecreasingColor = Color.GREEN;
    private int mNeutralColor = Color.GRAY;
    private Paint.Style mIncreasingPaintStyle = Paint.Style.STROKE;
    private Paint.Style mDecreasingPaintStyle = Paint.Style.FILL;
    private boolean mShadowColorSameAsCandle = false;

    public CandleDataSet(List<CandleEntry> yVals, String label) {
        super(yVals, label);
    }

    @Override
    protected float entryYLow(CandleEntry e) {
        return e.getLow();
    }

    @Override
    protected float entryYHigh(CandleEntry e) {
        return e.getHigh();
    }

    @Override
    public float getBarSpace() {
        return mBarSpace;
    }

    /** Clamped to 0..0.45 so a body keeps some width. */
    public void setBarSpace(float space) {
        mBarSpace = Math.max(0f, Math.min(0.45f, space));
    }

    @Override
    public float getShadowWidth() {
        return mShadowWidth;
    }

    @Override
    public int getIncreasingColor() {
        return mIncreasingColor;
    }

    public void setIncreasingColor(int color) {
        mIncreasingColor = color;
    }

    @Override
    public int getDecreasingColor() {
        return mDecreasingColor;
    }

    public void setDecreasingColor(int color) {
        mDecreasingColor = color;
    }

    @Override
    public int getNeutralColor() {
        return mNeutralColor;
    }

    public void setNeutralColor(int color) {
        mNeutralColor = color;
    }

    @Override
    public Paint.Style getIncreasingPaintStyle() {
        return mIncreasingPaintStyle;
    }

    public void setIncreasingPaintStyle(Paint.Style style) {
        mIncreasingPaintStyle = style;
    }

    @Override
    public Paint.Style getDecreasingPaintStyle() {
        return mDecreasingPaintStyle;
    }

    public void setDecreasingPaintStyle(Paint.Style style) {
        mDecreasingPaintStyle = style;
    }

    @Override
    public boolean getShadowColorSameAsCandle() {
        return mShadowColorSameAsCandle;
    }

    public void setShadowColorSameAsCandle(boolean same) {
        mShadowColorSameAsCandle = same;
    }
}
