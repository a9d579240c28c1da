/*
 * Header bar that switches between a light style (white background, light status bar, black back
 * icon and title) and a transparent style tinted with text_h1. In init, the fitBlackTheme
 * attribute decides whether the back icon and title start tinted; it defaults to true. setLight
 * stores the choice and always sets the back icon back to backIconRes afterward.
 */
package com.pelralix.stock.main.widget

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import com.pelralix.stock.R
import com.pelralix.stock.common.helper.ColorHelper
import com.pelralix.stock.common.utils.CommonStatusBarUtils

class InternalHeaderBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : HeaderBar(context, attrs) {
    var useLight = false


    var useFitBlackTheme = false

    init {
        backIconRes = R.drawable.title_bar_back
        val typedArray = context.obtainStyledAttributes(
            attrs,
            R.styleable.HeaderBar,
            0, 0
        )
        useFitBlackTheme = typedArray.getBoolean(R.styleable.HeaderBar_fitBlackTheme, true)
        typedArray.recycle()
        // useLight is still false at this point because its initializer runs before init, so only
        // the attribute decides the tint.
        if (!useLight && useFitBlackTheme) {
            val color = R.color.text_h1
            ivBack.setColorFilter(ColorHelper.getColor(color))
            tvTitle.setTextColor(ColorHelper.getColor(color))
        }
    }

    override fun setLight(light: Boolean) {
        useLight = light
        if (light) {
            val activity: Activity? = context as? Activity
            // Light styling needs an Activity for the status bar calls; with any other context it
            // is skipped entirely, but useLight is still set.
            if (activity != null) {
                val color = R.color.white
                setBackgroundResource(color)
                CommonStatusBarUtils.setAndroidNativeLightStatusBar(activity, true)
                CommonStatusBarUtils.setWindowStatusBarColor(activity, color)
                val black = R.color.black
                ivBack.setColorFilter(ColorHelper.getColor(black))
                tvTitle.setTextColor(ColorHelper.getColor(black))
            }
        } else {
            setBackgroundResource(R.color.transparent)
            val color = R.color.text_h1
            ivBack.setColorFilter(ColorHelper.getColor(color))
            tvTitle.setTextColor(ColorHelper.getColor(color))
        }
        ivBack.setImageResource(backIconRes)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)

    }
}
