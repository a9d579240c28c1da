/*
 * Sends a click report and then a view report, both with the same key and type, for the US
 * watchlist overview.
 */
package com.pelralix.stock.dev

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.pelralix.stock.common.manager.ReportManager
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class ReportAndLaunchClick(private val activity: TestActivity): (View) -> Unit {
    override fun invoke(it: View) {
        // A mutable map is built on each click, so the two reports never share a map instance.
        ReportManager.report("click", mutableMapOf("key" to "quo_over_view", "type" to "us_stock_watchlist"))
        activity.lifecycleScope.launch {
            delay(2000)
        }
        ReportManager.report("view", mutableMapOf("key" to "quo_over_view", "type" to "us_stock_watchlist"))
    }

}
