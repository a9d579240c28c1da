/*
 * Returns the host activity's ViewModel store, so view models resolved through it live at activity
 * scope.
 */
package com.pelralix.stock.user.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProvider(private val fragment: Fragment) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        // Throws if the fragment has no activity.
        return fragment.requireActivity().viewModelStore
    }
}
