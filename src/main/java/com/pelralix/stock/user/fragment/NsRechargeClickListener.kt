/*
 * Routes each click to the page keyed NS_RECHARGE_STEPA, which NsRechargeAltClickListener also
 * opens.
 */
package com.pelralix.stock.user.fragment

import android.view.View
import com.pelralix.stock.main.router.MainRouter

internal object NsRechargeClickListener : (View) -> Unit {
    override fun invoke(it: View) {
        MainRouter.jumpPage("NS_RECHARGE_STEPA")
    }
}
