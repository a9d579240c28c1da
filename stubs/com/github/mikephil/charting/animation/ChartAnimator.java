// Stand-in for the MPAndroidChart library class used by the project's chart code.
package com.github.mikephil.charting.animation;

import android.animation.ValueAnimator;

/**
 * Drives the reveal animation: phaseX and phaseY run from 0 to 1 and the renderers draw only
 * that fraction of the entries (x) or of the values (y).
 */
public class ChartAnimator {
    private final ValueAnimator.AnimatorUpdateListener mListener;
    protected float mPhaseX = 1f;
    protected float mPhaseY = 1f;

    public ChartAnimator() {
        this(null);
    }

    public ChartAnimator(ValueAnimator.AnimatorUpdateListener listener) {
        mListener = listener;
    }

    private ValueAnimator start(int durationMillis, final boolean x, final boolean y) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(Math.max(0, durationMillis));
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                float v = (Float) animation.getAnimatedValue();
                if (x) mPhaseX = v;
                if (y) mPhaseY = v;
                if (mListener != null) mListener.onAnimationUpdate(animation);
            }
        });
        if (x) mPhaseX = 0f;
        if (y) mPhaseY = 0f;
        animator.start();
        return animator;
    }

    public void animateX(int durationMillis) {
        start(durationMillis, true, false);
    }

    public void animateY(int durationMillis) {
        start(durationMillis, false, true);
    }

    public void animateXY(int durationMillisX, int durationMillisY) {
        start(durationMillisX, true, false);
        start(durationMillisY, false, true);
    }

    public float getPhaseX() {
        return mPhaseX;
    }

    public void setPhaseX(float phase) {
        mPhaseX = Math.max(0f, Math.min(1f, phase));
    }

    public float getPhaseY() {
        return mPhaseY;
    }

    public void setPhaseY(float phase) {
        mPhaseY = Math.max(0f, Math.min(1f, phase));
    }
}
