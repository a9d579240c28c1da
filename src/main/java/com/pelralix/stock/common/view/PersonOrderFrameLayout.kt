/*
 * Decides, from how the finger moves, whether ancestors may intercept a gesture, using the nearest
 * ScrollView ancestor. Horizontal drags are kept from the parents. A vertical drag goes to the
 * parent when this view's visible top differs from the scroll content's, or when pulling down with
 * offsetY at zero. Callers supply offsetY and contentHeight, which also serve as the reported
 * scroll offset and range.
 */
package com.pelralix.stock.common.view

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.FrameLayout
import android.widget.ScrollView

class PersonOrderFrameLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private var initialX: Float = 0f
    private var initialY: Float = 0f
    private var touchSlop: Int = 0

    init {
        touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    }

    // Walks up the view tree to the nearest ScrollView ancestor, or null if there is none
    private fun findScrollView(view: View?): ScrollView? {
        return if (view is ScrollView) view else view?.let { findScrollView(it.parent as? View) }
    }

    var mScrollView: ScrollView? = null
    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        if (mScrollView == null) {
            // The lookup happens once, on the first intercepted event.
            mScrollView = findScrollView(this)
        }
        shouldPerformTouch = false
        when (ev?.action) {
            MotionEvent.ACTION_DOWN -> {
                initialX = ev!!.x
                initialY = ev.y
            }
            MotionEvent.ACTION_MOVE -> {
                val deltaX = ev.x - initialX
                val deltaY = ev.y - initialY

                // 如果是水平滑动，允许滑动事件
                if (Math.abs(deltaX) > Math.abs(deltaY) * 2) {
                    requestDisallowInterceptTouchEvent(true)
                    shouldPerformTouch = true
                } else {
                    // rect first takes this view's visible top, then the scroll content's. With no
                    // ScrollView it stays unchanged, so the tops compare equal.
                    getGlobalVisibleRect(rect)
                    val originTop = rect?.top ?: 0
                    rect?.apply {
                        mScrollView?.getChildAt(0)?.getGlobalVisibleRect(this)
                    }
                    if (originTop == rect?.top) {
                        // When the tops match, the gesture stays here unless the finger drags down
                        // with offsetY at 0, which lets the parent scroll.
                        requestDisallowInterceptTouchEvent(!(deltaY >= 0 && offsetY == 0.0))
                        isNeedReset = true
                    } else {
                        requestDisallowInterceptTouchEvent(false)
                        // onResetListener fires once each time the tops stop matching after having
                        // matched.
                        if (isNeedReset) {
                            onResetListener?.invoke()
                            isNeedReset = false
                        }
                    }

                }
            }
        }
        return super.onInterceptTouchEvent(ev)
    }

    var offsetY = 0.0
    var contentHeight = 0
    var isNeedReset = false
    var lastY = 0f

    override fun canScrollVertically(direction: Int): Boolean {
        return super.canScrollVertically(direction)
    }

    override fun computeVerticalScrollRange(): Int {
        return contentHeight
    }

    override fun computeVerticalScrollOffset(): Int {
        return offsetY.toInt()
    }

    var rect: Rect = Rect()
    public var onResetListener: (() -> Unit)? = null

    var shouldPerformTouch = false
}
