package com.pelralix.stock.trade.bean

import java.math.BigDecimal

/**
 * 跨市场用户资产
 * */
data class MoreMarketAssetData(
    /** BigDecimal	账户余额（美元）*/
    val accountBalanceUsd: BigDecimal= BigDecimal.ZERO,

    /** String	所属市场*/
    val market: String? = null,

    /** String	市场名称*/
    val marketName: String? = null,

    /** Double	参考汇率（源币种->目标币种)*/
    val referenceRate: Double = 1.0,

    /** String	源币种*/
    val sourceMoneyType: String? = null,

    /** String	目标币种*/
    val targetMoneyType: String? = null,

    /** Double	总资产（美元）*/
    val usdBalance: Double = 0.0,

    /** Long	用户ID*/
    val userId: Long? = null,

    )
