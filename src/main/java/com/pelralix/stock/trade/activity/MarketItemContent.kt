/*
 * Draws one row of the market selection list as a centered column: the market name, colored by
 * whether it is selected, then a divider unless the row is the last one.
 */
package com.pelralix.stock.trade.activity

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.pelralix.stock.R
import com.pelralix.stock.compose.ext.getColor
import com.pelralix.stock.trade.bean.MoreMarketBean
import com.pelralix.stock.trade.bean.MoreMarketTradeState

/**
 * 渲染交易市场列表项
 */
internal class MarketItemContent(
    private val market: MoreMarketBean,
    private val uiState: MoreMarketTradeState,
    private val index: Int
) {
    @Composable
    fun Content() {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 12.dp),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // A null market name renders as empty text.
            val marketName = market.marketName.orEmpty()

            // Selection compares this item's market field with that of uiState.currentMarketInfo.
            // With no current market the right side is null, so only an item whose market is also
            // null would get text_h1.
            Text(
                text = marketName,
                color = if (market.market == uiState.currentMarketInfo?.market) getColor(R.color.text_h1)
                else getColor(R.color.text_h2),
                fontSize = 14.sp,
                fontWeight = FontWeight(400),
                fontFamily = FontFamily(Font(R.font.regular))
            )

            // index must be this row's position in uiState.marketList. With three markets, rows 0
            // and 1 get a divider and row 2 does not.
            if (index != uiState.marketList.lastIndex) {
                Divider(
                    modifier = Modifier
                        .padding(top = 8.dp)
                        .height(1.dp),
                    color = getColor(R.color.color_80e7e7e7)
                )
            }
        }
    }
}
