package com.pelralix.stock.quotation.fragment

import com.github.mikephil.charting.data.BarData
import com.pelralix.stock.common.utils.getDp

/**
 * 按条目数适配bar宽度,可用宽度按185dp计算
 */
fun BarData.fitBarWith(spaceExtro:Float) {
    // Per-slot width: the 185dp span divided among the entries plus spaceExtro extra slots.
    val barWidth = getDp(185) / (entryCount + spaceExtro)

    this.barWidth =
            when {
                barWidth < 1f -> 1f / barWidth
                barWidth <= 2f -> 1.1f
                barWidth <= 10f -> 0.8f
                else -> getDp(4) / barWidth
            }
}
