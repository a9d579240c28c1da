/*
 * Click handler that ignores the tapped view and opens the ASSET_EXCHANGE page.
 */
package com.pelralix.stock.user.fragment

import android.view.View
import com.pelralix.stock.main.router.MainRouter

internal object AssetExchangeClick : (View) -> Unit {
    override fun invoke(it: View) {
        MainRouter.jumpPage("ASSET_EXCHANGE")
    }
}
