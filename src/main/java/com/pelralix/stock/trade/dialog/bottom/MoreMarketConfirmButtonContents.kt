/*
 * Supplies two button labels as composable lambdas with a RowScope receiver, each a 16sp Text
 * whose string and color are read from resources.
 */
package com.pelralix.stock.trade.dialog.bottom

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.sp
import com.pelralix.stock.R
import com.pelralix.stock.compose.ext.getColor
import com.pelralix.stock.compose.ext.getString

/**
 * Both lambdas are internal vars, so code in the same module can swap in other content.
 */
object MoreMarketConfirmButtonContents {
    // Content of the cancel button
    internal var cancelButtonContent: @Composable RowScope.() -> Unit = {
        Text(text = getString(R.string.cancel), color = getColor(R.color.text_h1), fontSize = 16.sp)
    }

    // Content of the confirm button
    internal var confirmButtonContent: @Composable RowScope.() -> Unit = {
        Text(text = getString(R.string.internal_qr), color = getColor(R.color.text_h1_reverse), fontSize = 16.sp)
    }
}
