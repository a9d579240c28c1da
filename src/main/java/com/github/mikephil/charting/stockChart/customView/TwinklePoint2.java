/*
 * A repeating ValueAnimator, created on attach and cancelled on detach, sets phase and requests a
 * redraw. onDraw derives the ring's radius and alpha from that phase.
 */
package com.github.mikephil.charting.stockChart.customView;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.GlobalConfig;

/**
 * 分时线最新价位置的闪烁圆点：实心小圆加一圈向外扩散并淡出的光圈，挂到窗口上时开始动画
 */
public class TwinklePoint2 extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float phase;
    private ValueAnimator animator;

    public TwinklePoint2(Context context) {
        this(context, null);
    }

    public TwinklePoint2(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStyle(Paint.Style.FILL);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // A new animator is made on every attach, since the previous one was cancelled on detach.
        animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(1200);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.addUpdateListener(a -> {
            phase = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        if (animator != null) animator.cancel();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f;
        float cy = getHeight() / 2f;
        float max = Math.min(cx, cy);
        paint.setColor(GlobalConfig.VALUE_COLOR);
        paint.setAlpha((int) (255 * (1 - phase) * 0.5f));
        // The ring grows from 30% to 100% of half the smaller side while its alpha falls from 127
        // to 0. At phase 0.5 the radius is 0.65 of that and the alpha is 63.
        canvas.drawCircle(cx, cy, max * (0.3f + 0.7f * phase), paint);
        // Reset so the inner dot is always drawn fully opaque.
        paint.setAlpha(255);
        canvas.drawCircle(cx, cy, max * 0.3f, paint);
    }
}
