/*
 * Returns the host activity's default ViewModel factory, so ViewModels built with it match the
 * activity's own; calling it while detached throws.
 */
package com.pelralix.stock.quotation.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelFactoryProducer(
    private val thisFragment: Fragment
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return thisFragment.requireActivity().defaultViewModelProviderFactory
    }
}
