/*
 * A click handler that only calls AppUtilsKotlin.loganReport and ignores the clicked view.
 */
package com.pelralix.stock.dev

import android.view.View
import com.pelralix.stock.common.utils.AppUtilsKotlin

object LoganReportClick : (View) -> Unit {
    override fun invoke(it: View) {
        AppUtilsKotlin.loganReport()
    }
}
