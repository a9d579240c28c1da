/*
 * Passes each click, with the clicked view, to showChangeMoneyType on the fragment's view model.
 */
package com.pelralix.stock.user.fragment

import android.view.View

internal class ChangeMoneyTypeListener(private val fragment: AssetSubEXDFragment) : (View) -> Unit {
    override fun invoke(it: View) {
        fragment.viewModel.showChangeMoneyType(it)
    }
}
