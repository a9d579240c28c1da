package com.pelralix.stock.trade.activity

import androidx.activity.viewModels
import androidx.compose.runtime.Composable
import com.pelralix.stock.main.activity.BaseComposeActivity
import com.pelralix.stock.trade.viewModel.MoreMarketTradeViewModel

class MoreMarketTradeActivity : BaseComposeActivity() {
    companion object {
        const val KEY_IS_BUY = "isBuy"
        const val KEY_MARKET = "market"
        const val KEY_STOCK_CODE = "stockCode"
        const val KEY_STOCK_NAME = "stockName"
        const val KEY_PRICE = "price"
        const val KEY_AMOUNT = "amount"
    }

    /**
     * The view model is created lazily and scoped to this activity.
     */
    val viewModel by viewModels<MoreMarketTradeViewModel>()

    @Composable
    override fun Content() {
        MoreMarketTradeScreen(
            viewModel,
            {
                // The screen's close callback finishes the activity.
                finish()
            }
        )
    }
}
