/*
 * Supplies creation extras for activity-scoped ViewModels, preferring a caller's producer over the
 * host activity's defaults.
 */
package com.pelralix.stock.quotation.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityViewModelExtrasProducer(
    private val extrasProducer: (() -> CreationExtras?)?, private val thisFragment: Fragment
) : () -> CreationExtras {
    /**
     * A null producer or a null result both fall back to the activity; requireActivity throws if
     * the fragment is detached.
     */
    override fun invoke(): CreationExtras =
        extrasProducer?.invoke() ?: thisFragment.requireActivity().defaultViewModelCreationExtras
}
