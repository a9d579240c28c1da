/*
 * Returns the activity's ViewModel store, letting this fragment share activity-scoped view models.
 */
package com.pelralix.stock.user.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreProvider2(private val fragment: Fragment) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        // requireActivity throws while the fragment is detached.
        return fragment.requireActivity().viewModelStore
    }
}
