/*
 * A ScrollView that adds only two public fields, downX and downY, both starting at 0f.
 */
package com.pelralix.stock.component

import android.content.Context
import android.util.AttributeSet
import android.widget.ScrollView

class CustomInterceptScrollView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    ScrollView(context, attrs, defStyleAttr) {


    var downX = 0f
    var downY = 0f

}
