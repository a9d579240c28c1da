package com.pelralix.stock.trade.activity

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.pelralix.stock.R
import com.pelralix.stock.common.constant.CurrencyEnum
import com.pelralix.stock.common.helper.NumberHelper
import com.pelralix.stock.compose.ext.getString
import com.pelralix.stock.compose.ext.truncate
import com.pelralix.stock.trade.bean.MoreMarketTradeState

@Composable
private fun BuyDetail(state: MoreMarketTradeState) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // weight(1f) gives this column all width the button column leaves over. The buttons keep
        // their own width at the row's end.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The left column stays empty while accountData is null. The buyable quantity is also
            // inside this block, so it only shows once account data exists, even though it is read
            // from state.
            state.accountData?.let { detail ->
                InfoText(
                    title = getString(R.string.reference_exchange_rate),
                    detail = "：1 ${detail.sourceMoneyType} = ${truncate(detail.referenceRate, 4)} ${detail.targetMoneyType}",
                    isShowMore = true,
                    onDetailClick = {}
                )

                // Both balance lines carry the USD code whatever sourceMoneyType or
                // targetMoneyType hold.
                InfoText(
                    title = getString(R.string.more_market_cash),
                    detail = "：${
                        NumberHelper.formatCutdown2point(
                            detail.accountBalanceUsd.toString(),
                            2,
                            "- -"
                        )
                    } ${CurrencyEnum.USD.code}",
                    isShowMore = false
                )

                InfoText(
                    title = getString(R.string.more_market_usd_cash),
                    detail = "：${
                        NumberHelper.formatCutdown2point(
                            detail.usdBalance.toString(),
                            2,
                            "- -"
                        )
                    } ${CurrencyEnum.USD.code}",
                    isShowMore = false
                )

                // Uses 0 decimal places, so the buyable quantity shows as a whole number.
                InfoText(
                    title = getString(R.string.more_market_can_buy),
                    detail = "：${
                        NumberHelper.formatCutdown2point(
                            state.availableQuantity.toString(),
                            0,
                            "- -"
                        )
                    }",
                    isShowMore = true,
                    onDetailClick = {}
                )
            }
        }
        Column(
            verticalArrangement = Arrangement.spacedBy(12.dp),
            horizontalAlignment = Alignment.End
        ) {
            SmallActionButton(text = getString(R.string.exchange), onClick = {})
            SmallActionButton(text = getString(R.string.payment), onClick = {})
        }
    }
}
