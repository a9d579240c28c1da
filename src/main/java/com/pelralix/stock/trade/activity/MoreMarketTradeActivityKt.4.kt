package com.pelralix.stock.trade.activity

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.pelralix.stock.R
import com.pelralix.stock.compose.ext.getPaint
import com.pelralix.stock.trade.bean.MoreMarketTradeState
import kotlin.reflect.KFunction

// A row that shows a label and the selected value; when a state is given, tapping the row
// opens a dropdown menu of markets.
@Composable
fun TradeSelectorRow(
    label: String,
    value: String,
    textColor: Color,
    uiState: MoreMarketTradeState?,
    onEvent: KFunction<Unit>,
) {
    // An empty value draws nothing. Returning before remember means the menu flag is dropped too,
    // so the row reappears with the menu closed.
    if (value.isEmpty()) return
    var showMarketMenu by remember { mutableStateOf(false) }

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(48.dp)
            .clickable {
                showMarketMenu = true
            },
        verticalAlignment = Alignment.CenterVertically
    ) {
        leftText(this, label)
        // Takes all spare width, pushing the value and arrow to the trailing edge.
        Spacer(modifier = Modifier.weight(1f))
        // The Box anchors the dropdown to the value and arrow rather than to the row start, so the
        // menu opens under the value, 8dp lower.
        Box(
            contentAlignment = Alignment.TopStart
        ) {
            Row(
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start
            ) {
                Text(
                    text = value,
                    color = textColor,
                    fontSize = 14.sp,
                    fontWeight = FontWeight(400),
                )
                Spacer(modifier = Modifier.width(4.dp))
                Icon(
                    painter = getPaint(if (uiState != null) R.drawable.more_market_select_arrow_down else R.drawable.more_market_disable_arrow_down),
                    contentDescription = null,
                    modifier = Modifier.size(14.dp),
                    tint = textColor
                )
            }

            // Without a state no menu is composed, so tapping only sets the flag and shows
            // nothing.
            uiState?.also {
                val menuSize = Modifier
                    .widthIn(min = 100.dp)
                    .background(com.pelralix.stock.compose.ext.getColor(R.color.page_background))
                DropdownMenu(
                    expanded = showMarketMenu,
                    onDismissRequest = {
                        showMarketMenu = false
                    },
                    modifier = menuSize
                        .shadow(0.dp),
                    offset = DpOffset(0.dp, 8.dp)
                ) {
                    // The index is passed so each item can render against the state, for example
                    // to mark the current market. call passes bean as the only argument, so
                    // onEvent must take exactly one matching parameter or it throws at tap time.
                    uiState.marketList.forEachIndexed { index, bean ->
                        DropdownMenuItem(
                            text = {
                                MarketItemText(bean, uiState, index)
                            },
                            onClick = {
                                onEvent.call(bean)
                                showMarketMenu = false
                            },
                        )
                    }
                }
            }
        }
    }
}
