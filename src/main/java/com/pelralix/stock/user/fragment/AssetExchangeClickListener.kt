/*
 * Sends each click to the page registered under the ASSET_EXCHANGE key through the router.
 */
package com.pelralix.stock.user.fragment

import android.view.View
import com.pelralix.stock.main.router.MainRouter

internal object AssetExchangeClickListener : (View) -> Unit {
    override fun invoke(it: View) {
        MainRouter.jumpPage("ASSET_EXCHANGE")
    }
}
