/*
 * Keeps swappable composable slots for the more-market trade screen's title, back icon and submit
 * button text. Each slot is a lambda that reads string, color and drawable resources when
 * composed.
 */
package com.pelralix.stock.trade.activity

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.pelralix.stock.R
import com.pelralix.stock.compose.ext.getColor

object MoreMarketTradeScreenContents {
    @JvmField
    var titleContent: @Composable ()-> Unit = {
        Text(
            text = stringResource(id = R.string.more_market_trade), color = getColor(R.color.text_h1),
            fontSize = 18.sp,
            fontWeight = FontWeight(500),
        )
    }

    @JvmField
    var backIconContent: @Composable ()-> Unit = {
        Icon(
            painter = painterResource(id = R.drawable.icon_back_cloud),
            contentDescription = "Back"
        )
    }
    /**
     * The RowScope receiver means this lambda can only run inside row-scoped content, such as a
     * Material3 button's content slot.
     */
    @JvmField
    var submitButtonContent: (@Composable RowScope.() -> Unit) = {
        Text(
            text = stringResource(id = R.string.submit_order),
            color = getColor(R.color.fit_white),
            fontSize = 16.sp,
        )
    }
}
