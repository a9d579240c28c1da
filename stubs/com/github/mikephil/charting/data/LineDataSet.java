// Stand-in for the MPAndroidChart library class used by the project's chart code (with the fork's line options).
package com.github.mikephil.charting.data;

import android.graphics.Color;
import android.graphics.drawable.Drawable;

import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import com.github.mikephil.charting.utils.Utils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.List;

/** A line through the entries; NaN y values leave gaps. */
public class LineDataSet extends DataSet<Entry> implements ILineDataSet {
    private float mLineWidth = Utils.convertDpToPixel(2.5f);
    private boolean mDrawCircles = true;
    private float mCircleRadius = Utils.convertDpToPixel(4f);
    private boolean mDrawFilled = false;
    private Drawable mFillDrawable;
    private int mFillColor = Color.rgb(140, 234, 255);
    private int mFillAlpha = 85;
    private boolean mDrawCircleDashMarker = false;
    private int mPrecision = -1;
    private int mTimeDayType = 0;

    public LineDataSet(List<Entry> yVals, String label) {
        super(yVals, label);
    }

    @Override
    public float getLineWidth() {
        return mLineWidth;
    }

    /** Width in dp, clamped to 0.2..10. */
    public void setLineWidth(float width) {
        width = Math.max(0.2f, Math.min(10f, width));
        mLineWidth = Utils.convertDpToPixel(width);
    }

    @Override
    public boolean isDrawCirclesEnabled() {
        return mDrawCircles;
    }

    public void setDrawCircles(boolean enabled) {
        mDrawCircles = enabled;
    }

    @Override
    public float getCircleRadius() {
        return mCircleRadius;
    }

    @Override
    public boolean isDrawFilledEnabled() {
        return mDrawFilled;
    }

    public void setDrawFilled(boolean filled) {
        mDrawFilled = filled;
    }

    @Override
    public Drawable getFillDrawable() {
        return mFillDrawable;
    }

    public void setFillDrawable(Drawable drawable) {
        mFillDrawable = drawable;
    }

    @Override
    public int getFillColor() {
        return mFillColor;
    }

    @Override
    public int getFillAlpha() {
        return mFillAlpha;
    }

    @Override
    public boolean isDrawCircleDashMarker() {
        return mDrawCircleDashMarker;
    }

    public void setDrawCircleDashMarker(boolean enabled) {
        mDrawCircleDashMarker = enabled;
    }

    /** Decimals of the value labels; negative means the formatter's default. */
    @Override
    public int getPrecision() {
        return mPrecision;
    }

    public void setPrecision(int precision) {
        mPrecision = precision;
    }

    /** Fork setting telling the time-share charts which day layout the line belongs to. */
    public int getTimeDayType() {
        return mTimeDayType;
    }

    public void setTimeDayType(int type) {
        mTimeDayType = type;
    }

    /** Without an explicit formatter, a set precision gives labels with exactly that many decimals. */
    @Override
    public ValueFormatter getValueFormatter() {
        if (mValueFormatter == null && mPrecision >= 0) {
            return new ValueFormatter() {
                @Override
                public String getFormattedValue(float value) {
                    return new BigDecimal(Float.toString(value)).setScale(mPrecision, RoundingMode.HALF_UP).toPlainString();
                }
            };
        }
        return super.getValueFormatter();
    }
}
