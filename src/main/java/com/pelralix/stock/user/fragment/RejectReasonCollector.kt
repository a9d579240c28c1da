/*
 * Shows each emitted reject remark in tvReason, formatted through the open_account_reject_reason
 * string resource. The lookup uses !!, so tvReason must exist in the fragment's current view.
 */
package com.pelralix.stock.user.fragment

import android.widget.TextView
import com.pelralix.stock.R
import com.pelralix.stock.common.helper.ResourceHelper
import kotlinx.coroutines.flow.FlowCollector

class RejectReasonCollector(private val fragment:AssetSubFragment):
    FlowCollector<String> {
    override suspend fun emit(value: String) {

        fragment.requireView().findViewById<TextView>(R.id.tvReason)!!.text =ResourceHelper.getString(
            R.string.open_account_reject_reason,value)
    }

}
