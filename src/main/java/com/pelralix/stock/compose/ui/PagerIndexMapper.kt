/*
 * Identity index mapping, where each pager index maps to itself, so 3 stays 3.
 */
package com.pelralix.stock.compose.ui

internal object PagerIndexMapper : (Int) -> Int {
    override fun invoke(index: Int): Int = index
}
