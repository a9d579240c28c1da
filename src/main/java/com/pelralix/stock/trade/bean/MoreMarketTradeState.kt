/*
 * Carries one immutable snapshot of a multi-market trade form, from stock, price, amount and
 * direction to markets, positions, account data and config result.
 */
package com.pelralix.stock.trade.bean

import com.pelralix.stock.main.net.NetworkResult

/**
 * Defaults describe a blank form: config still loading, exchange rate 1.0, a dash placeholder
 * estimate and submit disabled.
 */
data class MoreMarketTradeState(
    val stockCode: String = "",
    val stockName: String = "",
    val price: String = "",
    val amount: String = "",
    val isBuyDirection: Boolean = true,
    val marketList: List<MoreMarketBean> = emptyList(),
    val currentMarketInfo: MoreMarketBean? = null,
    val currentStockPositionList: List<StockPosition> = emptyList(),
    val currentStockPosition: StockPosition? = null,
    val accountData: MoreMarketAssetData? = null,
    val resFindBasicConfig: NetworkResult<ResFindBasicConfig> = NetworkResult.Loading,
    val exchangeRate: String = "1.0",
    val isLoading: Boolean = false,
    val estimatedAmount: String = "- -",
    val availableQuantity: Long = 0L,
    val isSubmitEnabled: Boolean = false,
)
