/*
 * Supplies CreationExtras for a view model scoped to the hosting activity, preferring the supplied
 * producer's extras.
 */
package com.pelralix.stock.quotation.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras
import kotlin.jvm.internal.Lambda

class InternalQuotationFragment2ActivityExtrasProducer(
    extrasProducer: (() -> CreationExtras)?,
    private val fragment: Fragment
) : Lambda<CreationExtras>(0), Function0<CreationExtras> {
    private val extrasProducer: (() -> CreationExtras)? = extrasProducer
    override fun invoke(): CreationExtras {
        // With no producer, or one returning null, the activity's defaults are used;
        // requireActivity throws if the fragment is not attached.
        return extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}
