/*
 * Opens the crypto screen through the router using the fragment's context, so the fragment must be
 * attached.
 */
package com.pelralix.stock.user.fragment

import android.view.View
import com.pelralix.stock.main.router.MainRouter

internal class CryptoClickListener(private val fragment: AssetSubEXDFragment) : (View) -> Unit {
    override fun invoke(it: View) {
        MainRouter.gotoCrypto(fragment.requireContext())
    }
}
