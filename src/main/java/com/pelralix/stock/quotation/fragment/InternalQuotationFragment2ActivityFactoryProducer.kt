/*
 * Hands out the hosting activity's default ViewModelProvider.Factory; it must be invoked only
 * while the fragment is attached, or requireActivity throws.
 */
package com.pelralix.stock.quotation.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import kotlin.jvm.internal.Lambda

class InternalQuotationFragment2ActivityFactoryProducer(
    private val fragment: Fragment
) : Lambda<ViewModelProvider.Factory>(0), Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
