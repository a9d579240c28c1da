/*
 * CoordinatorLayout behavior that leaves touch interception and flings to the default handling and
 * alters only nested scrolling. Consumed distances and the vertical leftover pass through
 * unchanged.
 */
package com.pelralix.stock.quotation.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import org.jetbrains.annotations.NotNull;

/**
 * Leaves touches to the children and drops horizontal leftover nested scroll.
 */
public class TradeByTradeBehavior extends CoordinatorLayout.Behavior<View> {

    public TradeByTradeBehavior(){

    }

    /**
     * This constructor lets the behavior be declared through a layout's layout_behavior attribute.
     */
    public TradeByTradeBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onInterceptTouchEvent(@NonNull @NotNull CoordinatorLayout parent, @NonNull @NotNull View child, @NonNull @NotNull MotionEvent ev) {
        // Defers to the default, so the CoordinatorLayout does not intercept touch sequences
        // and its children keep receiving them.
        return super.onInterceptTouchEvent(parent, child, ev);
    }

    @Override
    public void onNestedScroll(@NonNull @NotNull CoordinatorLayout coordinatorLayout, @NonNull @NotNull View child, @NonNull @NotNull View target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type, @NonNull @NotNull int[] consumed) {
        // For example, a nested scroll that leaves 15 px horizontal and 20 px vertical unconsumed
        // reaches the base behavior as 0 and 20.
        super.onNestedScroll(coordinatorLayout, child, target, dxConsumed, dyConsumed, 0, dyUnconsumed, type, consumed);
    }

    @Override
    public boolean onNestedPreFling(@NonNull @NotNull CoordinatorLayout coordinatorLayout, @NonNull @NotNull View child, @NonNull @NotNull View target, float velocityX, float velocityY) {
        Log.d("000", "0");
        return super.onNestedPreFling(coordinatorLayout, child, target, velocityX, velocityY);
    }
}
