/*
 * Tap-position callback that ignores the offset and calls AppUtilsKotlin.loganReport.
 */
package com.pelralix.stock.compose.ui

import androidx.compose.ui.geometry.Offset
import com.pelralix.stock.common.utils.AppUtilsKotlin

object LoganReportOnTap : (Offset) -> Unit {
    override fun invoke(it: Offset) {
        AppUtilsKotlin.loganReport()
    }
}
