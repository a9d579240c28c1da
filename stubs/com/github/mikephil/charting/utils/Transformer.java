// Stand-in for the MPAndroidChart library class used by the project's chart code.
package com.github.mikephil.charting.utils;

import android.graphics.RectF;

/**
 * Maps chart values to screen pixels and back for one axis dependency: values are scaled onto
 * the content rectangle, then the viewport's zoom/pan is applied.
 */
public class Transformer {
    protected ViewPortHandler mViewPortHandler;
    private float mXMin = 0f;
    private float mYMin = 0f;
    private float mValueScaleX = 1f;
    private float mValueScaleY = 1f;
    private boolean mInverted = false;

    public Transformer(ViewPortHandler viewPortHandler) {
        mViewPortHandler = viewPortHandler;
    }

    public void prepareMatrixValuePx(float xChartMin, float deltaX, float deltaY, float yChartMin) {
        float sx = mViewPortHandler.contentWidth() / deltaX;
        float sy = mViewPortHandler.contentHeight() / deltaY;
        mValueScaleX = Float.isInfinite(sx) || Float.isNaN(sx) ? 0f : sx;
        mValueScaleY = Float.isInfinite(sy) || Float.isNaN(sy) ? 0f : sy;
        mXMin = xChartMin;
        mYMin = yChartMin;
    }

    public void prepareMatrixOffset(boolean inverted) {
        mInverted = inverted;
    }

    private float xToPixel(float x) {
        float local = (x - mXMin) * mValueScaleX;
        return local * mViewPortHandler.getScaleX() + mViewPortHandler.getTransX() + mViewPortHandler.contentLeft();
    }

    private float yToPixel(float y) {
        float scaled = (y - mYMin) * mValueScaleY;
        float local = mInverted ? scaled - mViewPortHandler.contentHeight() : -scaled;
        return local * mViewPortHandler.getScaleY() + mViewPortHandler.getTransY() + mViewPortHandler.contentBottom();
    }

    private float pixelToX(float px) {
        float local = (px - mViewPortHandler.contentLeft() - mViewPortHandler.getTransX()) / mViewPortHandler.getScaleX();
        return mValueScaleX == 0f ? mXMin : local / mValueScaleX + mXMin;
    }

    private float pixelToY(float py) {
        float local = (py - mViewPortHandler.contentBottom() - mViewPortHandler.getTransY()) / mViewPortHandler.getScaleY();
        if (mValueScaleY == 0f) return mYMin;
        float scaled = mInverted ? local + mViewPortHandler.contentHeight() : -local;
        return scaled / mValueScaleY + mYMin;
    }

    /** Converts x,y value pairs in place into pixel pairs. */
    public void pointValuesToPixel(float[] pts) {
        for (int i = 0; i + 1 < pts.length; i += 2) {
            pts[i] = xToPixel(pts[i]);
            pts[i + 1] = yToPixel(pts[i + 1]);
        }
    }

    /** Converts x,y pixel pairs in place into value pairs. */
    public void pixelsToValue(float[] pixels) {
        for (int i = 0; i + 1 < pixels.length; i += 2) {
            pixels[i] = pixelToX(pixels[i]);
            pixels[i + 1] = pixelToY(pixels[i + 1]);
        }
    }

    /** Converts a rectangle given in values (left/right = x, top/bottom = y) into pixels. */
    public void rectValueToPixel(RectF r) {
        float l = xToPixel(r.left), rt = xToPixel(r.right);
        float t = yToPixel(r.top), b = yToPixel(r.bottom);
        r.set(Math.min(l, rt), Math.min(t, b), Math.max(l, rt), Math.max(t, b));
    }

    public MPPointD getPixelForValues(float x, float y) {
        return MPPointD.getInstance(xToPixel(x), yToPixel(y));
    }

    public MPPointD getValuesByTouchPoint(float x, float y) {
        return MPPointD.getInstance(pixelToX(x), pixelToY(y));
    }
}
