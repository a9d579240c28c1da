/*
 * Redraws the option table whenever the module's needUpdate channel delivers true. A false value
 * is ignored.
 */
package com.pelralix.stock.quotation.fragment

import com.bin.david.form.component.FullHeightSmartTable
import com.pelralix.stock.R
import com.pelralix.stock.quotation.bean.OptionTableEntry
import kotlinx.coroutines.flow.consumeAsFlow

internal suspend fun USOptionChainFragment2.collectNeedUpdate() {
    // consumeAsFlow lets the channel be collected only once, and a second collection throws.
    module.needUpdate
        .consumeAsFlow()
        .collect {
            if (it) {
                requireView().findViewById<FullHeightSmartTable<OptionTableEntry>>(R.id.smartTable).postInvalidate()
            }
        }
}
