/*
 * Decides whether the empty-state view shows each time an observed flow emits. The emitted value
 * is ignored, and the module's current status and chain list are read instead.
 */
package com.pelralix.stock.quotation.fragment

import android.view.View
import com.pelralix.stock.R
import com.pelralix.stock.main.widget.SimpleEmptyView
import com.pelralix.stock.quotation.presenter.USOptionViewModule
import kotlinx.coroutines.flow.FlowCollector

internal class EmptyStateCollector(
    private val fragment: USOptionChainFragment2
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        val isLoading =
            fragment.module.currentStatus.value == USOptionViewModule.STATUE_LOADING ||
                    fragment.module.currentStatus.value == USOptionViewModule.STATUE_INIT
        // The view shows only when the status is OK and the chain list is null or empty. Any
        // loading or initial status keeps it hidden.
        fragment.requireView().findViewById<SimpleEmptyView>(R.id.sev).visibility =
            if (!isLoading &&
                fragment.module.currentChainList.value.isNullOrEmpty() &&
                fragment.module.currentStatus.value == USOptionViewModule.STATUE_OK
            )
                View.VISIBLE
            else
                View.GONE
    }
}
