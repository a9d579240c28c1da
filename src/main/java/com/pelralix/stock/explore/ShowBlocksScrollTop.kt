/*
 * Moves the svMain scroll view back to its top-left corner and throws if the view is null.
 */
package com.pelralix.stock.explore

import android.widget.ScrollView
import com.pelralix.stock.R

internal fun ExploreMainFragment.scrollMainToTop() {
    view!!.findViewById<ScrollView>(R.id.svMain).scrollTo(0, 0)
}
