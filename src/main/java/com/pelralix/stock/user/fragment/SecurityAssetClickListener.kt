/*
 * Routes each click to the page registered under the SECURITY_ASSET key, with no checks.
 */
package com.pelralix.stock.user.fragment

import android.view.View
import com.pelralix.stock.main.router.MainRouter

internal object SecurityAssetClickListener : (View) -> Unit {
    override fun invoke(it: View) {
        MainRouter.jumpPage("SECURITY_ASSET")
    }
}
