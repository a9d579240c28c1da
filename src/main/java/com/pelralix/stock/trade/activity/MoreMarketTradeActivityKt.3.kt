package com.pelralix.stock.trade.activity

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.text.font.FontWeight
import com.pelralix.stock.R
import com.pelralix.stock.compose.ext.getColor
import com.pelralix.stock.compose.ext.getString
import com.pelralix.stock.trade.bean.MoreMarketTradeState
import com.pelralix.stock.trade.bean.sealed.TradeUiEvent

@Composable
fun SmallActionButton(text: String, onClick: () -> Unit) {
    Box(
        modifier = Modifier
            .border(0.2.dp, getColor(R.color.text_h1), RoundedCornerShape(16.dp))
            .clickable(onClick = onClick)
            .padding(horizontal = 18.5.dp, vertical = 3.dp),
        contentAlignment = Alignment.TopStart
    ) {
        // Explicit size, weight and line height override the matching bodySmall values.
        Text(
            text = text,
            color = getColor(R.color.text_h1),
            fontSize = 12.sp,
            fontWeight = FontWeight.Normal,
            lineHeight = 18.sp,
            style = MaterialTheme.typography.bodySmall
        )
    }
}

@Composable
fun TradeFooterSection(uiState: MoreMarketTradeState, onEvent: (TradeUiEvent) -> Unit) {

     Column(
         modifier = Modifier
             .fillMaxWidth()
             .padding(horizontal = 16.dp, vertical = 0.dp),
         verticalArrangement = Arrangement.Top,
         horizontalAlignment = Alignment.Start
     ) {
         if (uiState.isBuyDirection) {
             Spacer(modifier = Modifier.height(14.dp))
             BuyDetail(uiState)
             Spacer(modifier = Modifier.height(38.dp))
         } else {
             Spacer(modifier = Modifier.height(14.dp))
             val position = uiState.currentStockPosition
             // With no current position, the sell branch shows only the spacing.
             if (position != null) {
                 // Arguments must stay in the order the string resource's placeholders expect:
                 // position, frozen, then available quantity.
                 Text(
                     text = String.format(getString(R.string.internal_trade_sell_infor), position.positionQuantity, position.frozenQuantity, position.availableQuantity),
                     color = getColor(R.color.text_h1),
                     fontSize = 12.sp,
                     fontWeight = FontWeight.Normal
                 )
             }
             // Weight claims whatever height the parent leaves, so the sell branch stretches to
             // fill it while the buy branch ends after a fixed 38dp gap.
             Spacer(modifier = Modifier.weight(1f))
         }
     }
}
