/*
 * Keeps a nested-scroll child from pushing leftover vertical scroll up to this view's own parent
 * once a touch gesture has already scrolled. isScrolled is set by onNestedScroll and cleared at
 * the start of each touch gesture in onStartNestedScroll, so the blocking lasts for one gesture at
 * a time.
 */
package com.pelralix.stock.component

import android.content.Context
import android.util.AttributeSet
import android.util.Log
import android.view.View

import androidx.core.widget.NestedScrollView

class CustomConsumedNestedScroll @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) :
    NestedScrollView(context, attrs, defStyleAttr) {

    var isScrolled = false
    override fun onNestedScroll(
        target: View,
        dxConsumed: Int,
        dyConsumed: Int,
        dxUnconsumed: Int,
        dyUnconsumed: Int,
        type: Int,
        consumed: IntArray
    ) {
        Log.d("testNest", "onNestedScroll target $target dyConsumed $dyConsumed dyUnconsumed $dyUnconsumed consumed ${consumed[1]}")
        // Any consumed vertical distance marks the gesture as scrolled, and from then on
        // dyUnconsumed is passed up as 0.
        if (dyConsumed != 0) {
            isScrolled = true
        }
        // 本次触摸滑动过后不再传递未消费的距离
        super.onNestedScroll(
            target, dxConsumed, dyConsumed, dxUnconsumed,
            if (!isScrolled) dyUnconsumed else 0,
            type, consumed
        )
    }

    override fun onStartNestedScroll(child: View, target: View, axes: Int, type: Int): Boolean {
        // Type 0 is a touch-driven scroll, as opposed to a fling, so only a new finger gesture
        // resets the flag.
        if (type == 0) {
            isScrolled = false
            stopNestedScroll()
        }
        Log.d("testNest", "onStartNestedScroll ${super.onStartNestedScroll(child, target, axes, type)}")
        // super is still called inside the log message, but its answer is ignored, so every nested
        // scroll is accepted.
        return true
    }
}
