/*
 * Square blank spacer, e.g. WBSizeBox(8) reserves 8dp by 8dp.
 */
package com.pelralix.stock.compose.ext

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

@Composable
fun WBSizeBox(dp: Int) {
    // 宽高均为 dp 的空白间距
    Spacer(modifier = Modifier.size(dp.dp))
}
