/*
 * Motion layout that inflates the stock header layout into itself when it is built. Its content
 * and any motion come from that layout.
 */
package com.pelralix.stock.common.view

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.motion.widget.MotionLayout
import com.pelralix.stock.R
import kotlin.jvm.JvmOverloads

class DynamicStockHeader @JvmOverloads constructor(
    context: Context,
    attribute: AttributeSet? = null,
    defStyle: Int = 0
) : MotionLayout(context, attribute, defStyle) {

    init {
        inflate(context, R.layout.header_stock_dynamic, this)
    }

}
