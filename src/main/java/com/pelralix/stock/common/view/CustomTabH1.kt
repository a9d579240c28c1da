/*
 * Tab view that inflates its own layout and shows the text attribute as its title in the
 * tvSelfSelect TextView.
 */
package com.pelralix.stock.common.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.TextView
import com.pelralix.stock.R
import kotlin.jvm.JvmOverloads

class CustomTabH1 @JvmOverloads constructor(context:Context, attrs: AttributeSet? = null, defStyle:Int = 0)
    :FrameLayout(context, attrs, defStyle) {
    var titleStr = ""

    init {
        inflate(context, R.layout.custom_tab_h1, this)
        val styleAttrs = context.obtainStyledAttributes(attrs, R.styleable.CustomTabH1, 0, 0)
        titleStr = "${styleAttrs.getString(R.styleable.CustomTabH1_text)}"
        styleAttrs.recycle()
    }

    /**
     * The title is applied each time the view is attached, so a change to titleStr shows only
     * after the next attach.
     */
    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        findViewById<TextView>(R.id.tvSelfSelect)?.text = titleStr
    }
}
