/*
 * A custom view that draws a rectangle outline and two arcs with one shared stroke Paint, changing
 * its color and cap between draw calls. The drawing bounds are inset by half the stroke width, so
 * the 20px stroke is not clipped at the view edges.
 */
package com.pelralix.core.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View

class RingProgressBar @JvmOverloads constructor(
    context: Context,
    attributes: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attributes, defStyleAttr) {

    val strokeWith = 20f
    var mPaint: Paint = Paint().apply {
        style = Paint.Style.STROKE
        color = 0xffff0000.toInt()
        strokeWidth = strokeWith
        isAntiAlias = true
        strokeCap = Paint.Cap.ROUND
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // For a 200x100 view this gives the rect (10, 10, 190, 90).
        val f = RectF(
            strokeWith.div(2),
            strokeWith.div(2),
            width - strokeWith.div(2),
            height - strokeWith.div(2)
        )
        // The color is reset on each draw because the calls below leave the shared paint gray,
        // then yellow.
        mPaint.color = 0xffff0000.toInt()
        canvas.drawRect(f, mPaint)
        mPaint.color = 0xffcccccc.toInt()
        mPaint.strokeCap = Paint.Cap.SQUARE
        // The gray arc uses a square cap, and the yellow arc is drawn over the same span with a
        // round cap.
        canvas.drawArc(f, 180f, 0f, false, mPaint)
        mPaint.color = 0xffffff00.toInt()
        mPaint.strokeCap = Paint.Cap.ROUND
        canvas.drawArc(f, 180f, 0f, false, mPaint)
    }


}
