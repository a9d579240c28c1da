/*
 * Returns the host activity's default ViewModel factory each time it is invoked, never a cached
 * one.
 */
package com.pelralix.stock.user.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelFactoryProvider2(private val fragment: Fragment) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        // Fails with an exception when called before the fragment is attached.
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
