/*
 * Returns the host activity's default ViewModel factory on each call, read at that moment rather
 * than stored.
 */
package com.pelralix.stock.user.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelFactoryProvider(private val fragment: Fragment) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        // requireActivity throws if the fragment is not attached yet.
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
