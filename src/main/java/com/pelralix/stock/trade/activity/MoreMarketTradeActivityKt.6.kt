package com.pelralix.stock.trade.activity

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.pelralix.stock.R
import com.pelralix.stock.trade.bean.MoreMarketTradeState
import com.pelralix.stock.trade.bean.ResFindBasicConfig
import com.pelralix.stock.trade.bean.sealed.TradeUiEvent
import kotlin.reflect.KFunction1

/**
 * Full-width tappable banner: icon, label, then an arrow pinned to the right edge.
 */
@Composable
fun TutorialBanner(onItemClick: () -> Unit) {
    // clickable comes after padding, so only the area inside the 16/13 dp padding reacts to taps,
    // not the full bordered banner.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .border(
                width = 0.2.dp,
                color = com.pelralix.stock.compose.ext.getColor(R.color.tutorial_banner_divider),
                shape = RoundedCornerShape(6.dp)
            )
            .background(
                color = com.pelralix.stock.compose.ext.getColor(R.color.tutorial_banner_bg_color),
                shape = RoundedCornerShape(6.dp)
            )
            .padding(
                horizontal = 16.dp,
                vertical = 13.dp
            )
            .clickable { onItemClick() },
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            painter = painterResource(R.drawable.market_book),
            contentDescription = null,
            modifier = Modifier.size(20.dp),
            tint = com.pelralix.stock.compose.ext.getColor(R.color.fit_black)
        )

        Spacer(modifier = Modifier.width(8.dp))

        Text(
            text = stringResource(R.string.tradeing_tutorial),
            color = com.pelralix.stock.compose.ext.getColor(R.color.text_h1),
            fontSize = 14.sp,
            fontWeight = FontWeight.W400
        )

        // The weighted spacer takes the leftover width, pushing the trailing arrow to the far end
        // of the row.
        Spacer(modifier = Modifier.weight(1f))

        Icon(
            painter = painterResource(R.drawable.market_back),
            contentDescription = null,
            tint = com.pelralix.stock.compose.ext.getColor(R.color.fit_black)
        )
    }
}

/**
 * Footer with the order-processing hours and a full-width submit button, both driven by state.
 */
@Composable
private fun BottomSubmitContent(
    state: MoreMarketTradeState,
    onEvent: KFunction1<TradeUiEvent, Unit>
) {
    val basicConfig: ResFindBasicConfig? = state.resFindBasicConfig.dataOrNull
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
            .padding(bottom = 10.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The time line is left out while no config is available; the spacer and button still
        // render.
        if (basicConfig != null) {
            // The resource gets two arguments: the "start-end" range, then the end time alone. It
            // must not use more than two specifiers, or formatting throws.
            Text(
                text = String.format(
                    stringResource(R.string.more_market_trade_time),
                    "${basicConfig.orderProcessStartTime}-${basicConfig.orderProcessEndTime}",
                    basicConfig.orderProcessEndTime
                ),
                color = com.pelralix.stock.compose.ext.getColor(R.color.text_h3),
                fontSize = 12.sp,
                fontWeight = FontWeight.W400,
                lineHeight = 16.sp
            )
        }

        Spacer(modifier = Modifier.height(24.dp))

        // isSubmitEnabled only picks the container colour; onClick sends OnSubmit in every state.
        Button(
            onClick = { onEvent(TradeUiEvent.OnSubmit) },
            modifier = Modifier
                .fillMaxWidth()
                .height(48.dp),
            shape = RoundedCornerShape(24.dp),
            colors = ButtonDefaults.buttonColors(
                containerColor = com.pelralix.stock.compose.ext.getColor(
                    if (state.isSubmitEnabled) {
                        R.color.theme
                    } else {
                        R.color.text_h3
                    }
                ),
                contentColor = com.pelralix.stock.compose.ext.getColor(R.color.fit_white)
            )
        ) {
        }
    }
}
