package com.pelralix.stock.user.bean

import java.math.BigDecimal

/**
 ** eg.
 *     "assetObjType": "UNITS",
 *     "totalMarketValue": 1418.24069546,
 *     "totalProfitLossPercent": 5.23,
 *     "totalProfitLoss": 70.47448386,
 *     "totalWaveDaily": 1019.68,
 *     "totalEarnValueDaily": 0.4465,
 *     "totalEarnValueDailyT": 29.72,
 *     "asset": 1418.24069546,
 *     "qtyDispatched": 49.58287288,
 *     "cptPositionContractSize": null,
 *     "receivedBalance": 1447,
 *     "moneyType": "USDT"
 */
data class WbAssetFullSummaryItem(
    val asset: BigDecimal? = null,
    val assetObjType: String? = null,
    val moneyType: String? = null,
    val totalEarnValueDaily: BigDecimal? = null,
    val totalEarnValueDailyT: BigDecimal? = null,
    val totalMarketValue: BigDecimal? = null,
    val totalWaveDaily: BigDecimal? = null,
    val cptPositionContractSize: BigDecimal? = null,
    val totalProfitLoss: BigDecimal? = null,
    val totalProfitLossPercent: BigDecimal? = null,
    val receivedBalance: BigDecimal? = null,
    val qtyDispatched: BigDecimal? = null
)
