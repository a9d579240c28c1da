/*
 * Pushes the bottom padding of the llContent layout to the measured height of flBuyAndSellActivity
 * plus 10 px, keeping its other paddings unchanged.
 */
package com.pelralix.stock.quotation.fragment

import android.view.ViewTreeObserver
import android.widget.LinearLayout
import com.google.android.flexbox.FlexboxLayout
import com.pelralix.stock.R

class GlobalLayoutPaddingListener(
    private val observer: ViewTreeObserver,
    private val fragment: InternalBaseStockDetailFragment
) : ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        // Unregisters before touching views so the padding is applied once, on the first layout
        // pass, not on every later one.
        observer.removeOnGlobalLayoutListener(this)
        fragment.view!!.findViewById<LinearLayout>(R.id.llContent).setPadding(
            fragment.view!!.findViewById<LinearLayout>(R.id.llContent).paddingLeft,
            fragment.view!!.findViewById<LinearLayout>(R.id.llContent).paddingTop,
            fragment.view!!.findViewById<LinearLayout>(R.id.llContent).paddingRight,
            fragment.view!!.findViewById<FlexboxLayout>(R.id.flBuyAndSellActivity).height + 10
        )
    }
}
