/*
 * Collects view animations built on ValueAnimator: a fade of an ImageView, a vertical scroll
 * driven by padding and applied to every TextView in a view tree, and a vertical translation. Each
 * method creates and starts a new animator at once and keeps no reference to it, so nothing here
 * can cancel or chain a running animation. The scroll and translation methods are reached through
 * the lazily created shared instance, while the fade is static.
 */
package com.pelralix.stock.common.helper;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.DrawableRes;

/**
 * @Description: 动画集合管理类
 */
public class AnimatorHelper {

    private static AnimatorHelper instance;

    private AnimatorHelper() { }

    public static AnimatorHelper getInstance() {
        if (instance == null) {
            instance = new AnimatorHelper();
        }
        return instance;
    }

    /**
     * Sets the drawable, then animates alpha from 0 to 1 over 1000 ms. With one REVERSE repeat it
     * then animates back to 0 over another 1000 ms, so the image ends fully transparent.
     */
    public static void backgroundAlphaAnimator(ImageView view, @DrawableRes int index) {
        //渐变显示图片
        view.clearAnimation();
        view.setImageResource(index);
        ValueAnimator anim = ObjectAnimator.ofFloat(view, "alpha", 0f, 1f);
        anim.setDuration(1000);
        anim.setRepeatCount(1);
        anim.setRepeatMode(ValueAnimator.REVERSE);//动画重新开始的执行方式
        anim.start();
    }

    /**
     * 上下 - 自动滚动动画，作用于所有子 TextView
     * @param viewGroup 组视图
     * @param upOrDown 滚动方向
     * @param scrollTop true:改变顶部内边距 / false:改变底部内边距
     * @param time  动画执行时间
     */
    public void groupVerticalScroll(ViewGroup viewGroup, final boolean upOrDown, final boolean scrollTop, int time) {
        // Walks the children depth-first. Visible nested groups are recursed into, and TextViews,
        // including subclasses such as Button, are animated whether or not they are visible.
        int childCount = viewGroup.getChildCount();
        int index = 0;
        while (index < childCount) {
            View view = viewGroup.getChildAt(index);
            if (view instanceof ViewGroup && view.getVisibility() == View.VISIBLE) {
                groupVerticalScroll((ViewGroup) view, upOrDown, scrollTop, time);
            }
            if (view instanceof TextView) {
                if (scrollTop) {
                    textVerticalScrollTop((TextView) view, upOrDown, time);
                } else {
                    textVerticalScrollBottom((TextView) view, upOrDown, time);
                }
            }
            index++;
        }
    }

    public void textVerticalScrollBottom(final TextView view, final boolean upOrDown, int time) {
        // The height is read when the call is made, so a view that is not yet laid out reports 0
        // and its padding does not move. With upOrDown true the bottom padding grows from 0 to the
        // full height; with false it shrinks back to 0.
        final int viewHeight = view.getHeight();
        int start = upOrDown ? 0 : viewHeight;
        int end = upOrDown ? viewHeight : 0;

        ValueAnimator valueAnimator = ObjectAnimator.ofInt(new int[]{start, end});
        valueAnimator.setInterpolator(new LinearInterpolator());
        valueAnimator.setDuration(time);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animator) {
                Integer height = (Integer) animator.getAnimatedValue();
                // Left, right and top padding are set to 0 on every frame, replacing any padding
                // the view had.
                view.setPadding(0, 0, 0, height);
            }
        });
        valueAnimator.start();
    }

    public void textVerticalScrollTop(final TextView view, final boolean upOrDown, int time) {
        // Mirrors the bottom variant: upOrDown true shrinks the top padding from the full height
        // to 0, and false grows it from 0 to the height.
        final int viewHeight = view.getHeight();
        int start = upOrDown ? viewHeight : 0;
        int end = upOrDown ? 0 : viewHeight;

        ValueAnimator valueAnimator = ObjectAnimator.ofInt(new int[]{start, end});
        valueAnimator.setInterpolator(new LinearInterpolator());
        valueAnimator.setDuration(time);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animator) {
                Integer height = (Integer) animator.getAnimatedValue();
                view.setPadding(0, height, 0, 0);
            }
        });
        valueAnimator.start();
    }

    /**
     * 垂直平移动画
     */
    public void verticalTranslateAnimation(View view, float startValue, float endValue, long time) {
        // The update listener is what moves the view: it copies each animated float, from
        // startValue to endValue over time ms, into translationY.
        ValueAnimator localAnimator = ValueAnimator.ofFloat(startValue, endValue);
        localAnimator.setTarget(view);
        localAnimator.setDuration(time).start();
        localAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                view.setTranslationY((Float) animation.getAnimatedValue());
            }
        });
    }
}
