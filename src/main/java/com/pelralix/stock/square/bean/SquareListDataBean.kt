/*
 * Groups lists of content and headline items with an optional next string that defaults to null.
 */
package com.pelralix.stock.square.bean

data class SquareListDataBean(
    val contents: List<Content>,
    val headlines: List<HeadLineDataBean>,
    val next: String? = null
)
