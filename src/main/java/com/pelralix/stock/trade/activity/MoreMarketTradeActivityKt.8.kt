package com.pelralix.stock.trade.activity

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.pelralix.stock.R
import com.pelralix.stock.common.constant.CurrencyEnum
import com.pelralix.stock.compose.ext.getColor
import com.pelralix.stock.trade.bean.MoreMarketTradeState
import com.pelralix.stock.trade.bean.sealed.TradeUiEvent
import kotlin.reflect.KFunction1

// Row showing the estimated order amount in USD; tapping it sends OnEstimateAmountClick.
@Composable
private fun EstimatedOrderAmount(onEvent: KFunction1<TradeUiEvent, Unit>, uiState: MoreMarketTradeState) {
    // Every Text gets the same 2 dp bottom padding, so bottom alignment keeps the three texts
    // level.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 14.dp)
            .clickable {
                onEvent(TradeUiEvent.OnEstimateAmountClick)
            },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Bottom
    ) {
        Text(
            text = stringResource(id = com.pelralix.stock.R.string.estimated_order_amout),
            modifier = Modifier.padding(bottom = 2.dp),
            color = getColor(R.color.text_h1),
            fontSize = 14.sp,
            fontWeight = FontWeight(400),
            textDecoration = TextDecoration.Underline
        )
        // The weighted spacer takes all spare width, so the label stays at the start and the
        // amount and currency are pushed to the end of the row.
        Spacer(modifier = Modifier.weight(1f))
        Text(
            text = uiState.estimatedAmount, modifier = Modifier.padding(bottom = 2.dp),
            color = getColor(R.color.text_h1),
            fontSize = 14.sp,
            fontWeight = FontWeight(600)
        )
        Spacer(modifier = Modifier.width(4.dp))
        // The currency label is always USD, whatever estimatedAmount holds.
        Text(
            text = CurrencyEnum.USD.code, modifier = Modifier.padding(bottom = 2.dp),
            color = getColor(R.color.text_h1),
            fontSize = 14.sp,
            fontWeight = FontWeight(600)
        )
    }
}

@Composable
private fun RowScope.LeftText(label: String) {
    // The explicit color, size and font family here override the matching values in bodyLarge.
    // maxLines keeps the label to one line.
    Text(
        text = label,
        modifier = Modifier.wrapContentWidth(),
        color = getColor(R.color.text_h1),
        fontSize = 14.sp,
        fontWeight = FontWeight(400),
        fontFamily = FontFamily(Font(R.font.regular)),
        maxLines = 1,
        style = MaterialTheme.typography.bodyLarge
    )
}
