/*
 * Frame layout that paints a rounded, card-colored rectangle behind its children, with an optional
 * drop shadow. The constructor reads the XML attributes first, then sets up the paint and padding.
 * That order matters because the padding is computed from the parsed shadow values. onDraw draws
 * the rectangle inside that padding, leaving room for the shadow.
 */
package com.pelralix.stock.common.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.widget.FrameLayout
import com.pelralix.stock.R
import com.pelralix.stock.common.helper.ColorHelper
import kotlin.jvm.JvmOverloads

class CommonShadowLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    FrameLayout(context, attrs, defStyleAttr) {

    private var showShadow = false
    private var shadowColor = Color.BLACK
    private var shadowDx = 0f
    private var shadowDy = 0f
    private var shadowRadius = 0f
    private var cornerRadius = 0f
    private val paint: Paint

    init {
        paint = Paint()
        parseAttribute(attrs)
        setLayoutAndPaint()
    }

    /**
     * Each attribute falls back to its default when missing: no shadow, black, or 0 for the
     * dimensions.
     */
    private fun parseAttribute(attrs: AttributeSet?) {
        val t = context.obtainStyledAttributes(attrs, R.styleable.CommonShadowLayout)
        showShadow = t.getBoolean(R.styleable.CommonShadowLayout_showShadow, false)
        shadowColor = t.getColor(R.styleable.CommonShadowLayout_shadowColor, Color.BLACK)
        shadowDx = t.getDimension(R.styleable.CommonShadowLayout_shadowDx, 0f)
        shadowDy = t.getDimension(R.styleable.CommonShadowLayout_shadowDy, 0f)
        shadowRadius = t.getDimension(R.styleable.CommonShadowLayout_shadowRadius, 0f)
        cornerRadius = t.getDimension(R.styleable.CommonShadowLayout_cornerRadius, 0f)
        t.recycle()
    }

    private fun setLayoutAndPaint() {
        // Padding on each side is the shadow's reach in that direction, clamped at 0. With radius
        // 8 and dx 2, left is 6 and right is 10.
        val paddingLeft = Math.max(shadowRadius - shadowDx, 0f)
        val paddingRight = Math.max(shadowRadius + shadowDx, 0f)
        val paddingTop = Math.max(shadowRadius - shadowDy, 0f)
        val paddingBottom = Math.max(shadowRadius + shadowDy, 0f)

        paint.style = Paint.Style.FILL
        paint.color = ColorHelper.getColor(R.color.card_background)
        if (showShadow) {
            // ViewGroups skip onDraw by default. Only the shadow case opts in here and adds
            // padding; otherwise the padding stays as set.
            setWillNotDraw(false)
            paint.setShadowLayer(shadowRadius, shadowDx, shadowDy, shadowColor)
            setPadding(paddingLeft.toInt(), paddingTop.toInt(), paddingRight.toInt(), paddingBottom.toInt())
        }
    }

    /**
     * Requests a redraw after each measure, so the rectangle follows the new measured size.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        invalidate()
    }

    /**
     * Children are drawn after onDraw, so the rectangle sits behind them. Its bounds are the
     * measured size minus the shadow padding.
     */
    override fun onDraw(canvas: Canvas) {
        val left = paddingLeft.toFloat()
        val top = paddingTop.toFloat()
        val right = measuredWidth.toFloat() - paddingRight
        val bottom = measuredHeight.toFloat() - paddingBottom
        canvas.drawRoundRect(left, top, right, bottom, cornerRadius, cornerRadius, paint)
    }
}
