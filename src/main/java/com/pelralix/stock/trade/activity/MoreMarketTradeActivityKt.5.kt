package com.pelralix.stock.trade.activity

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.widthIn
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowDown
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.pelralix.stock.R
import com.pelralix.stock.common.helper.ToastHelper
import com.pelralix.stock.compose.ext.getColor
import com.pelralix.stock.compose.ext.getString
import com.pelralix.stock.trade.bean.StockPosition

/**
 * 下拉获取最大可用卖出
 * */
@Composable
fun TradeSellInputRow(
    label: String,
    value: String?,
    showCode: Boolean,
    data: List<StockPosition>,
    onValueChange: (StockPosition) -> Unit
) {
    // The menu state is remembered across recompositions. It is cleared on dismiss or on
    // selection.
    var showDrawDown by remember { mutableStateOf(false) }
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .heightIn(min = 48.dp),
        verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.Start
    ) {
        leftText(label)
        Spacer(modifier = Modifier.weight(1f))
        // With fill = false the box can be narrower than its 3:1 share against the spacer, so a
        // short value stays right-aligned without stretching.
        Box(Modifier.weight(3f, false)) {
            Row(
                modifier = Modifier
                    .clickable {
                        // Only open the dropdown when there are positions to choose from
                        if (data.isNotEmpty()) showDrawDown = true
                        else ToastHelper.show(R.string.more_market_no_holdings)
                    },
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.End,
            ) {
                // A null or empty value shows the muted placeholder instead of the value text.
                if (value.isNullOrEmpty()) Text(
                    text = R.string.please_enter.getString(),
                    modifier = Modifier
                        .weight(1f),
                    fontSize = 14.sp,
                    style = MaterialTheme.typography.bodyLarge,
                    color = R.color.color_ff9395a5.getColor(),
                    textAlign = TextAlign.End
                )
                else Text(
                    text = value ?: "",
                    modifier = Modifier.weight(1f),
                    fontSize = 14.sp,
                    style = MaterialTheme.typography.bodyLarge,
                    color = R.color.text_h1.getColor(),
                    textAlign = TextAlign.End
                )
                // The arrow is decorative, so it has no content description.
                Icon(imageVector = Icons.Default.KeyboardArrowDown, contentDescription = null, tint = R.color.text_h1.getColor())
            }
            // The menu sits 8dp below its anchor and is at least 100dp wide.
            DropdownMenu(
                expanded = showDrawDown, onDismissRequest = { showDrawDown = false },
                modifier = Modifier
                    .widthIn(min = 100.dp)
                    .background(R.color.page_background.getColor())
                    .shadow(elevation = 0.dp),
                offset = DpOffset(0.dp, 8.dp),
            ) {
                // Selecting an entry passes the whole StockPosition to the caller, not the shown
                // label. The caller then updates value, and the menu closes after the callback.
                data.forEachIndexed { index, item ->
                    DropdownMenuItem(
                        text = {
                            Row(
                                modifier = Modifier
                                    .fillMaxWidth()
                                    .heightIn(min = 48.dp),
                                verticalAlignment = Alignment.CenterVertically
                            ) {
                                // The label uses the HK amount when showCode is true, otherwise
                                // the available sell share, with the unit appended. An entry is
                                // highlighted when that label matches value exactly. When value is
                                // null or empty, the first entry is highlighted as the default.
                                // The highlight label is rebuilt the same way, so the two formats
                                // must stay in step.
                                Text(
                                    text = if (showCode)
                                        "${item.getAvailableSellShareAmountHk().toBigDecimalOrNull()?.format(showCode)}${item.unit ?: ""}" else
                                        "${item.getAvailableSellShare()?.format(showCode)}${item.unit ?: ""}",
                                    fontSize = 14.sp,
                                    style = MaterialTheme.typography.bodyLarge,
                                    color = if (value == (if (showCode)
                                            "${item.getAvailableSellShareAmountHk().toBigDecimalOrNull()?.format(showCode)}${item.unit ?: ""}" else
                                            "${item.getAvailableSellShare()?.format(showCode)}${item.unit ?: ""}")
                                        || (value.isNullOrEmpty() && index == 0)
                                    ) R.color.main_color.getColor() else R.color.text_h2.getColor(),
                                )
                                Spacer(modifier = Modifier.width(10.dp))
                                var topPadding = 0.dp
                                // Every row except the last starts its vertical bar 20dp down,
                                // level with the horizontal bar. The last row's bar runs the full
                                // height.
                                if (index < data.size - 1) topPadding = 20.dp
                                Box(contentAlignment = Alignment.BottomEnd) {
                                    Box(
                                        modifier = Modifier
                                            .width(8.dp)
                                            .padding(top = topPadding)
                                            .fillMaxHeight()
                                            .background(R.color.gray_background.getColor())
                                    )
                                    Box(
                                        modifier = Modifier
                                            .padding(top = 20.dp)
                                            .height(3.dp)
                                            .fillMaxWidth()
                                            .background(R.color.gray_background.getColor())
                                    )

                                }
                            }
                        },
                        onClick = {
                            onValueChange(item)
                            showDrawDown = false
                        }
                    )
                }
            }
        }
    }
}
