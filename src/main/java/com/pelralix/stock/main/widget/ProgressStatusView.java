/*
 * Draws a square status mark centred in the content area, sized to its smaller side, and its look
 * follows `status`. While loading, a ValueAnimator started on attach moves `startAngle` through
 * 0–360 once a second, and each update redraws a 270° arc from that angle. loadSuccess or
 * loadFailure stores the final status, stops the animator and redraws a full circle with the tick
 * or the cross. Detaching stops the animator, and attaching again restarts it only while the view
 * is still loading.
 */
package com.pelralix.stock.main.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

/**
 * Round status mark for an order being placed: a turning arc while it is in progress, then a
 * circle with a tick (loadSuccess) or a cross (loadFailure).
 */
public class ProgressStatusView extends View {

    private static final int STATUS_LOADING = 0;
    private static final int STATUS_SUCCESS = 1;
    private static final int STATUS_FAILURE = 2;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();
    private final int progressColor = Color.parseColor("#2F6BFF");
    private final int successColor = Color.parseColor("#00B386");
    private final int failureColor = Color.parseColor("#F5455B");
    /**
     * Starts as loading and only finish changes it; onDraw and onAttachedToWindow both read it.
     */
    private int status = STATUS_LOADING;
    private float startAngle;
    /**
     * Created lazily by the first startRotation and reused after that, so cancelling and
     * restarting never adds a second update listener.
     */
    private ValueAnimator rotation;

    public ProgressStatusView(Context context) {
        this(context, null);
    }

    public ProgressStatusView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        // 3 dp in pixels, for example 6 px at density 2; onDraw also insets the circle by half of
        // it.
        paint.setStrokeWidth(3 * getResources().getDisplayMetrics().density);
    }

    public void loadSuccess() {
        finish(STATUS_SUCCESS);
    }

    public void loadFailure() {
        finish(STATUS_FAILURE);
    }

    private void finish(int newStatus) {
        status = newStatus;
        // Null when the view finished before it was ever attached, because the animator is only
        // made in startRotation.
        if (rotation != null) {
            rotation.cancel();
        }
        invalidate();
    }

    private void startRotation() {
        if (rotation == null) {
            rotation = ValueAnimator.ofFloat(0f, 360f);
            rotation.setDuration(1000);
            rotation.setRepeatCount(ValueAnimator.INFINITE);
            rotation.setInterpolator(new LinearInterpolator());
            rotation.addUpdateListener(animation -> {
                startAngle = (float) animation.getAnimatedValue();
                invalidate();
            });
        }
        // Keeps an animator that is already running from jumping back to 0° on a repeated attach;
        // after cancel, isStarted is false, so it starts again.
        if (!rotation.isStarted()) {
            rotation.start();
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (status == STATUS_LOADING) {
            startRotation();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the endless animator so it no longer invalidates a view that has left the window.
        if (rotation != null) {
            rotation.cancel();
        }
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float stroke = paint.getStrokeWidth();
        float size = Math.min(getWidth() - getPaddingLeft() - getPaddingRight(), getHeight() - getPaddingTop() - getPaddingBottom());
        // Centres the square along the longer side and moves in by half the stroke so the stroke
        // stays inside. Example: 48×40 content with a 3 px stroke gives size 40, left =
        // paddingLeft + 4 + 1.5, a circle 37 wide and r 18.5.
        float left = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight() - size) / 2 + stroke / 2;
        float top = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom() - size) / 2 + stroke / 2;
        bounds.set(left, top, left + size - stroke, top + size - stroke);
        float cx = bounds.centerX(), cy = bounds.centerY(), r = bounds.width() / 2;
        if (status == STATUS_LOADING) {
            paint.setColor(progressColor);
            canvas.drawArc(bounds, startAngle, 270f, false, paint);
        } else if (status == STATUS_SUCCESS) {
            paint.setColor(successColor);
            canvas.drawArc(bounds, 0f, 360f, false, paint);
            // Tick points are fractions of r, with y growing downward: a short stroke down to
            // (−0.1r, +0.35r), then a longer one up to (+0.45r, −0.3r).
            canvas.drawLine(cx - r * 0.45f, cy, cx - r * 0.1f, cy + r * 0.35f, paint);
            canvas.drawLine(cx - r * 0.1f, cy + r * 0.35f, cx + r * 0.45f, cy - r * 0.3f, paint);
        } else {
            paint.setColor(failureColor);
            canvas.drawArc(bounds, 0f, 360f, false, paint);
            canvas.drawLine(cx - r * 0.35f, cy - r * 0.35f, cx + r * 0.35f, cy + r * 0.35f, paint);
            canvas.drawLine(cx + r * 0.35f, cy - r * 0.35f, cx - r * 0.35f, cy + r * 0.35f, paint);
        }
    }
}
