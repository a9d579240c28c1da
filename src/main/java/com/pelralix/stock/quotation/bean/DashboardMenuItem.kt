/*
 * Holds one dashboard menu entry: its texts, a drawable, a click callback and an opacity that
 * defaults to fully opaque.
 */
package com.pelralix.stock.quotation.bean

import androidx.annotation.DrawableRes

data class DashboardMenuItem(
    val title: String,
    val subTitle: String,
    @DrawableRes val icon: Int,
    val onItemClick: () -> Unit,
    val alpha: Float = 1f,
)
