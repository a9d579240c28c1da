/*
 * Draws, on a view that fills its parent, the current chart point, an optional line from an
 * earlier point, and an animated ring. A Builder creates the instance through the private
 * constructor and sets the colours, radii and the length of one twinkle. Callers then feed data,
 * coordinates and the line start through setters, each of which invalidates. startTwinkle drives
 * twinkleFraction with a ValueAnimator, and onDraw turns that fraction into the ring's radius and
 * alpha. clearData and detaching from the window cancel the animator.
 */
package com.pelralix.stock.common.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

/**
 * The latest point of a line chart: a dot at (coordinateX, coordinateY) joined to the last drawn
 * point by a line, and a ring that grows and fades around it a given number of times. Nothing
 * shows while it has no data (data of 0 or less).
 */
public class TwinklePoint extends View {

    private final Paint centerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint twinklePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private float centerRadius;
    private float twinkleEndRadius;
    private long duration;
    private int twinkleColor;

    private float data;
    private float coordinateX;
    private float coordinateY;
    private float lineStartX;
    private float lineStartY;
    private boolean hasLineStart;

    /** 0 to 1 through one twinkle; below 0 when not twinkling. */
    private float twinkleFraction = -1f;
    private ValueAnimator animator;

    private TwinklePoint(Context context) {
        super(context);
        linePaint.setStyle(Paint.Style.STROKE);
        // The line is stroked 1 wide until setLineWidth changes it.
        linePaint.setStrokeWidth(1f);
    }

    public static class Builder {
        private final TwinklePoint point;

        public Builder(Context context) {
            point = new TwinklePoint(context);
            // Both colours default to red. The radii and the duration stay 0 unless set, and a
            // duration of 0 makes startTwinkle return without animating.
            point.setTwinkleColor(Color.RED);
            point.setCenterColor(Color.RED);
        }

        public Builder setTwinkleColor(int color) {
            point.setTwinkleColor(color);
            return this;
        }

        public Builder setCenterColor(int color) {
            point.setCenterColor(color);
            return this;
        }

        public Builder setCenterRadius(float radius) {
            // The builder writes these fields directly, with no invalidate; onDraw reads them on
            // the next draw.
            point.centerRadius = radius;
            return this;
        }

        public Builder setTwinkleEndRadius(float radius) {
            point.twinkleEndRadius = radius;
            return this;
        }

        public Builder setDuration(long duration) {
            point.duration = duration;
            return this;
        }

        public TwinklePoint build() {
            return point;
        }
    }

    public float getData() {
        return data;
    }

    public void setData(float data) {
        this.data = data;
        invalidate();
    }

    public void clearData() {
        data = 0;
        // Dropping the line start means no line is drawn until setLineStartPoint is called again.
        hasLineStart = false;
        stopTwinkle();
        invalidate();
    }

    public void setCoordinateX(float x) {
        coordinateX = x;
        invalidate();
    }

    public void setCoordinateY(float y) {
        coordinateY = y;
        invalidate();
    }

    /** The last point the chart drew; the line runs from there to this point. */
    public void setLineStartPoint(float x, float y) {
        lineStartX = x;
        lineStartY = y;
        hasLineStart = true;
        invalidate();
    }

    public void setLineColor(int color) {
        linePaint.setColor(color);
        invalidate();
    }

    public void setLineWidth(float width) {
        linePaint.setStrokeWidth(width);
        invalidate();
    }

    public void setTwinkleColor(int color) {
        twinkleColor = color;
        // The colour is kept in its own field because onDraw changes the paint's alpha on each
        // frame, and it restores the colour from this field before setting that alpha.
        twinklePaint.setColor(color);
        invalidate();
    }

    public void setCenterColor(int color) {
        centerPaint.setColor(color);
        invalidate();
    }

    /** Grows and fades the ring times times, one duration each. */
    public void startTwinkle(int times) {
        // Any running animation is cancelled first, so repeated calls restart the twinkle rather
        // than stacking animators.
        stopTwinkle();
        if (times <= 0 || duration <= 0) {
            return;
        }
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(duration);
        // The repeat count is the number of runs after the first, so times = 3 gives three growths
        // of one duration each.
        animator.setRepeatCount(times - 1);
        animator.addUpdateListener(animation -> {
            twinkleFraction = (float) animation.getAnimatedValue();
            invalidate();
        });
        animator.addListener(new android.animation.AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(android.animation.Animator animation) {
                // Resetting to -1 hides the ring once the last repeat ends.
                twinkleFraction = -1f;
                invalidate();
            }
        });
        animator.start();
    }

    private void stopTwinkle() {
        if (animator != null) {
            animator.cancel();
            animator = null;
        }
        twinkleFraction = -1f;
    }

    @Override
    protected void onDetachedFromWindow() {
        stopTwinkle();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The point draws anywhere in its parent, so it takes the parent's whole area.
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // A point with data of 0 or less, or with an x of 0 or less, counts as empty, and nothing
        // is drawn, not even the line.
        if (data <= 0 || coordinateX <= 0) {
            return;
        }
        if (hasLineStart) {
            canvas.drawLine(lineStartX, lineStartY, coordinateX, coordinateY, linePaint);
        }
        if (twinkleFraction >= 0) {
            // The radius moves linearly from the dot's radius to the end radius. With centerRadius
            // 4, twinkleEndRadius 12 and a fraction of 0.5, the ring has radius 8 and alpha
            // (int)(255 × 0.5) = 127.
            float radius = centerRadius + (twinkleEndRadius - centerRadius) * twinkleFraction;
            twinklePaint.setColor(twinkleColor);
            twinklePaint.setAlpha((int) (255 * (1 - twinkleFraction)));
            canvas.drawCircle(coordinateX, coordinateY, radius, twinklePaint);
        }
        // The dot is drawn last, so it sits on top of both the ring and the line.
        canvas.drawCircle(coordinateX, coordinateY, centerRadius, centerPaint);
    }
}
