/*
 * Keeps the market-change panel in step with the view model's flow for the current market type,
 * showing at most three entries.
 */
package com.pelralix.stock.quotation.fragment

import android.view.View
import android.widget.LinearLayout
import com.pelralix.stock.R
import kotlinx.coroutines.flow.collectLatest

internal suspend fun InternalQuotationFragment2.collectMarketChanges(){
    // If no flow exists for mMarketType this returns at once; collectLatest cancels handling of a
    // value when a newer one arrives.
    viewModel.marketChangeBean[mMarketType]?.collectLatest {
        if (null != it) {
            changeAdapter.setData(if (it.size > 3) it.subList(0, 3) else it)
            view!!.findViewById<LinearLayout>(R.id.flMarketChangesOut).visibility =
                    if (changeAdapter.data.isEmpty()) View.GONE else View.VISIBLE
        }
    }
}
