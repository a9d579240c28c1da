/*
 * Each click calls toggleHiddenAsset on the fragment's view model, and the clicked view is
 * ignored.
 */
package com.pelralix.stock.user.fragment

import android.view.View

internal class ToggleHiddenAssetListener(private val fragment: AssetSubEXDFragment) : (View) -> Unit {
    override fun invoke(it: View) {
        fragment.viewModel.toggleHiddenAsset()
    }
}
