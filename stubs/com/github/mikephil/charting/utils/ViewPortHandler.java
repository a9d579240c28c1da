// Stand-in for the MPAndroidChart library class used by the project's chart code.
package com.github.mikephil.charting.utils;

import android.graphics.Matrix;
import android.graphics.RectF;
import android.view.View;

/**
 * Holds the chart size, the content rectangle (chart minus offsets) and the current zoom/pan
 * state. Pixels are x' = scaleX * x + transX relative to the content's left edge and
 * y' = scaleY * y + transY relative to its bottom edge.
 */
public class ViewPortHandler {
    protected final RectF mContentRect = new RectF();
    protected float mChartWidth = 0f;
    protected float mChartHeight = 0f;

    private float mScaleX = 1f;
    private float mScaleY = 1f;
    private float mTransX = 0f;
    private float mTransY = 0f;
    private float mMinScaleX = 1f;
    private float mMaxScaleX = Float.MAX_VALUE;
    private float mMinScaleY = 1f;
    private float mMaxScaleY = Float.MAX_VALUE;

    private float mOffsetLeft, mOffsetTop, mOffsetRight, mOffsetBottom;

    /** New view size; the offsets are kept and the content rectangle follows. */
    public void setChartDimens(float width, float height) {
        mChartWidth = width;
        mChartHeight = height;
        restrainViewPort(mOffsetLeft, mOffsetTop, mOffsetRight, mOffsetBottom);
    }

    public boolean hasChartDimens() {
        return mChartWidth > 0 && mChartHeight > 0;
    }

    /** Sets the offsets (pixels) between the view edges and the content rectangle. */
    public void restrainViewPort(float offsetLeft, float offsetTop, float offsetRight, float offsetBottom) {
        mOffsetLeft = offsetLeft;
        mOffsetTop = offsetTop;
        mOffsetRight = offsetRight;
        mOffsetBottom = offsetBottom;
        mContentRect.set(offsetLeft, offsetTop,
                Math.max(offsetLeft, mChartWidth - offsetRight),
                Math.max(offsetTop, mChartHeight - offsetBottom));
        limit();
    }

    public float offsetLeft() {
        return mOffsetLeft;
    }

    public float offsetRight() {
        return mOffsetRight;
    }

    public float offsetTop() {
        return mOffsetTop;
    }

    public float offsetBottom() {
        return mOffsetBottom;
    }

    public float contentLeft() {
        return mContentRect.left;
    }

    public float contentRight() {
        return mContentRect.right;
    }

    public float contentTop() {
        return mContentRect.top;
    }

    public float contentBottom() {
        return mContentRect.bottom;
    }

    public float contentWidth() {
        return mContentRect.width();
    }

    public float contentHeight() {
        return mContentRect.height();
    }

    public RectF getContentRect() {
        return mContentRect;
    }

    public MPPointF getContentCenter() {
        return MPPointF.getInstance(mContentRect.centerX(), mContentRect.centerY());
    }

    public float getChartWidth() {
        return mChartWidth;
    }

    public float getChartHeight() {
        return mChartHeight;
    }

    public boolean isInBoundsX(float x) {
        return isInBoundsLeft(x) && isInBoundsRight(x);
    }

    public boolean isInBoundsY(float y) {
        return isInBoundsTop(y) && isInBoundsBottom(y);
    }

    public boolean isInBounds(float x, float y) {
        return isInBoundsX(x) && isInBoundsY(y);
    }

    /** Bounds checks allow one pixel of rounding slack. */
    public boolean isInBoundsLeft(float x) {
        return mContentRect.left <= x + 1f;
    }

    public boolean isInBoundsRight(float x) {
        return x - 1f <= mContentRect.right;
    }

    public boolean isInBoundsTop(float y) {
        return mContentRect.top <= y + 1f;
    }

    public boolean isInBoundsBottom(float y) {
        return y - 1f <= mContentRect.bottom;
    }

    public float getScaleX() {
        return mScaleX;
    }

    public float getScaleY() {
        return mScaleY;
    }

    public float getTransX() {
        return mTransX;
    }

    public float getTransY() {
        return mTransY;
    }

    public void setMinMaxScaleX(float minScaleX, float maxScaleX) {
        mMinScaleX = minScaleX > 0 && !Float.isInfinite(minScaleX) ? minScaleX : 1f;
        mMaxScaleX = maxScaleX > 0 && !Float.isNaN(maxScaleX) ? maxScaleX : Float.MAX_VALUE;
        if (mMaxScaleX < mMinScaleX) mMaxScaleX = mMinScaleX;
        limit();
    }

    public boolean isFullyZoomedOut() {
        return !(mScaleX > mMinScaleX || mMinScaleX > 1f) && !(mScaleY > mMinScaleY || mMinScaleY > 1f);
    }

    /**
     * Returns the touch matrix moved so that the pixel point transformedPts lands on the content's
     * top-left corner; nothing changes until it is passed to refresh.
     */
    public Matrix translate(final float[] transformedPts) {
        Matrix matrix = touchMatrix();
        matrix.postTranslate(-(transformedPts[0] - offsetLeft()), -(transformedPts[1] - offsetTop()));
        return matrix;
    }

    /**
     * Returns the touch matrix with its scale multiplied by scaleX/scaleY, keeping the data under
     * (x, y) in place; nothing changes until it is passed to refresh.
     */
    public Matrix zoom(float scaleX, float scaleY, float x, float y) {
        Matrix matrix = touchMatrix();
        matrix.postScale(scaleX, scaleY, x - mContentRect.left, y - mContentRect.bottom);
        return matrix;
    }

    /**
     * Takes the scale and translation of newMatrix, clamped to their bounds, and writes the
     * clamped values back into it.
     */
    public Matrix refresh(Matrix newMatrix, View chart, boolean invalidate) {
        float[] vals = new float[9];
        newMatrix.getValues(vals);
        mScaleX = vals[Matrix.MSCALE_X];
        mScaleY = vals[Matrix.MSCALE_Y];
        mTransX = vals[Matrix.MTRANS_X];
        mTransY = vals[Matrix.MTRANS_Y];
        limit();
        if (invalidate) chart.invalidate();
        newMatrix.set(touchMatrix());
        return newMatrix;
    }

    private Matrix touchMatrix() {
        Matrix matrix = new Matrix();
        matrix.setValues(new float[]{mScaleX, 0f, mTransX, 0f, mScaleY, mTransY, 0f, 0f, 1f});
        return matrix;
    }

    private static float clamp(float v, float min, float max) {
        return Math.min(Math.max(v, min), max);
    }

    private void limit() {
        mScaleX = clamp(mScaleX, mMinScaleX, mMaxScaleX);
        mScaleY = clamp(mScaleY, mMinScaleY, mMaxScaleY);
        float w = mContentRect.width();
        float h = mContentRect.height();
        if (mScaleX <= 1f) {
            mTransX = 0f;
        } else {
            mTransX = clamp(mTransX, -w * (mScaleX - 1f), 0f);
        }
        if (mScaleY <= 1f) {
            mTransY = 0f;
        } else {
            mTransY = clamp(mTransY, 0f, h * (mScaleY - 1f));
        }
    }
}
