/*
 * Sorts rank beans by ascending order value, and treats a null bean as order 0.
 */
package com.pelralix.stock.quotation.presenter

import com.pelralix.stock.main.bean.MarketRankBean

internal object RankOrderComparator : Comparator<MarketRankBean?> {
    override fun compare(o1: MarketRankBean?, o2: MarketRankBean?): Int {
        return ((o1?.order ?: 0) - (o2?.order ?: 0))
    }
}
