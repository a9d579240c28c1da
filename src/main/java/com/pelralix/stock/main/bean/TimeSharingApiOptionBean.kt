/*
 * Pairs a mutable list of time-sharing points with a previous close value that may be null.
 */
package com.pelralix.stock.main.bean

import com.pelralix.stock.quotation.bean.OptTimeSharingBean

data class TimeSharingApiOptionBean(
    val data: MutableList<OptTimeSharingBean>,
    var preClose: Float?
)
