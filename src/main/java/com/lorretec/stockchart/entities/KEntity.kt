/*
 * Holds one bar's prices, volume and time plus a bit flag; `empty()` builds an all-zero record
 * marked `FLAG_EMPTY`, which `containFlag` detects.
 */
package com.lorretec.stockchart.entities

import java.math.BigDecimal

/**
 * 一根 K 线或一个分时点。avgPrice 为分时均价，amount 为成交额；flag 为标记位（见 FLAG_EMPTY）
 */
class KEntity(
    var highPrice: Float,
    var lowPrice: Float,
    var openPrice: Float,
    var closePrice: Float,
    var volume: Long,
    var time: Long,
    var avgPrice: Float = 0f,
    var amount: BigDecimal? = null
) {
    /**
     * Starts at 0, so records built through the constructor count as real data.
     */
    var flag: Int = 0

    companion object {
        /** 占位点（分时图中尚未到来的分钟），不画、不出十字线读数 */
        const val FLAG_EMPTY = 1

        fun empty(): KEntity = KEntity(0f, 0f, 0f, 0f, 0L, 0L).apply { flag = FLAG_EMPTY }
    }
}

/** 是否带有 flag 的全部标记位 */
fun KEntity.containFlag(flag: Int): Boolean = (this.flag and flag) == flag
