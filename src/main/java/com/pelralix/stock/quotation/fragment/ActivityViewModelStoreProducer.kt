/*
 * Hands out the host activity's ViewModelStore, so ViewModels stored through it are shared with
 * that activity.
 */
package com.pelralix.stock.quotation.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProducer(private val thisFragment: Fragment) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return thisFragment.requireActivity().viewModelStore
    }
}
