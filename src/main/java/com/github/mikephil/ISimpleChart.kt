/*
 * Cross-line callbacks for a simple chart: move to a point index and x pixel, or dismiss.
 */
package com.github.mikephil

/**
 * 简易行情图：十字线移动/消失的回调
 */
interface ISimpleChart {

    interface OnCrossLineMoveListener {
        /** index 为选中点下标，xPx 为选中点在图中的横坐标（无则为 -1） */
        fun onCrossLineMove(index: Int, xPx: Int)

        fun onCrossLineDismiss()
    }
}
