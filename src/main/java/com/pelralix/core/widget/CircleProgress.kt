/*
 * Draws a half-circle progress gauge: a background arc, a grey groove and a gradient arc sweeping
 * clockwise from the left, with the percentage label centred along the bottom edge. Setting
 * progress reformats the label and schedules a redraw. Arcs only get a size once onSizeChanged
 * builds the bounds and the gradient from the view size.
 */
package com.pelralix.core.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.RectF
import android.graphics.Shader
import android.util.AttributeSet
import android.view.View

import com.pelralix.core.utils.ScreenUtils
import com.pelralix.stock.lib_core.R

import java.math.BigDecimal

class CircleProgress : View {
    /**
     * Fraction of the gauge, where 1 fills the half circle; for example 0.25 sweeps 45° and shows
     * "25.00%".
     */
    var progress = 0f
        set(value) {
            field = value
            text = formatPercent(value.toString()) ?: "0.00%"
            postInvalidate()//调用这个方法会导致onDraw重新执行
        }
    /**
     * Stroke width in px. mPaint reads it only once, when the paint is built, and onSizeChanged
     * insets the arc by half of it.
     */
    var lineWith: Float = ScreenUtils.dp2px(5f).toFloat()//默认按屏幕密度转化得出
    var endColor = 0
    var startColor = 0
    var bgColor = 0
    var gradient: LinearGradient? = null

    var mPaint: Paint = Paint().apply {
        style = Paint.Style.STROKE//设置画笔的属性为空心
        strokeWidth = lineWith//设置画笔的宽度,此处的单位为px
        isAntiAlias = true//设置为抗锯齿
        xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_ATOP)
    }
    var mTextPaint: Paint = Paint().apply {
        color = context.getColor(R.color.text_h3)
        textSize = context.resources.getDimension(R.dimen.fontG)
        isAntiAlias = true//设置为抗锯齿
    }
    var text: String = "0.00%"

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
    }

    init {
        bgColor = context.getColor(R.color.bg_circle_progress)
        startColor = context.getColor(R.color.bg_circle_start)
        endColor = context.getColor(R.color.secondary)
    }

    var rect: RectF = RectF()

    /**
     * 转换为百分数
     * @param numberStr 数字字符串（英文小数点）
     */
    fun formatPercent(numberStr: String?): String? {
        var percentString = "0.00%"
        try {
            val number = BigDecimal(numberStr!!)
            val multiply = number.multiply(BigDecimal("100"))
            percentString = multiply.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "%"
        } catch (e: NumberFormatException) {
            e.printStackTrace()
        } catch (e: NullPointerException) {
            e.printStackTrace()
        }
        return percentString
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // The shared paint is reset on each pass: the background arc uses square caps and no
        // shader, then the groove and the gradient arc share one sweep with round caps, so the
        // gradient covers the grey.
        mPaint.color = bgColor//背景圈
        mPaint.strokeCap = Paint.Cap.SQUARE
        mPaint.shader = null
        canvas.drawArc(rect, 180f, 180f, false, mPaint)//画底部的背景圆
        mPaint.strokeCap = Paint.Cap.ROUND
        mPaint.color = Color.parseColor("#e7e7e7")  //浅灰色槽
        canvas.drawArc(rect, 180f, progress * 180, false, mPaint)//进度底色
        mPaint.shader = gradient
        canvas.drawArc(rect, 180f, progress * 180, false, mPaint)//主色前景色圆
        val measureText = mTextPaint.measureText(text)
        canvas.drawText(text, (width - measureText) / 2, height.toFloat(), mTextPaint)
    }


    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {//宽高
        super.onSizeChanged(w, h, oldw, oldh)
        // The bottom is twice the view height, so the circle's centre sits on the bottom edge and
        // the arc from 180° spans the view; the half-stroke inset keeps the stroke's sides and top
        // inside.
        rect = RectF(lineWith / 2, lineWith / 2, w.toFloat() - lineWith / 2, h * 2f)//左上和右下（下面的-lineWith并不变形）矩形绘制弧形
        // Runs over the left two-thirds of the width, reaches endColor at 80% of that span and
        // clamps to endColor beyond it.
        gradient = LinearGradient(0f, 0f, w * 2f / 3, 0f, intArrayOf(startColor, endColor), floatArrayOf(0f, 0.8f), Shader.TileMode.CLAMP)
    }


}
