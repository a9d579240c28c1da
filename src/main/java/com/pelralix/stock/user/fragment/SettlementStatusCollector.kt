/*
 * Shows llSettlementStatue only while the status equals the string "6". Any other value, including
 * null, hides it, so each emission fully resets the row.
 */
package com.pelralix.stock.user.fragment

import android.view.View
import android.widget.LinearLayout
import com.pelralix.stock.R
import kotlinx.coroutines.flow.FlowCollector

class SettlementStatusCollector(private val fragment:AssetSubFragment):
    FlowCollector<String?> {
    override suspend fun emit(value: String?) {
        fragment.requireView().findViewById<LinearLayout>(R.id.llSettlementStatue)?.visibility = if (value == "6") View.VISIBLE else View.GONE
    }

}
