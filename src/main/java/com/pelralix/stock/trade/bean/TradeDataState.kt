package com.pelralix.stock.trade.bean

import com.pelralix.stock.main.net.NetworkResult

/**
 * 交易数据状态
 */
data class TradeDataState(
    val markets: List<MoreMarketBean>,
    val currentMarket: MoreMarketBean?,
    val assetResult: NetworkResult<MoreMarketAssetData?>,
    val configResult: NetworkResult<ResFindBasicConfig?>,
)
