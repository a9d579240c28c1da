/*
 * Routes each click to the NS_RECHARGE_STEPA page, which is the same page NsRechargeClickListener
 * opens.
 */
package com.pelralix.stock.user.fragment

import android.view.View
import com.pelralix.stock.main.router.MainRouter

internal object NsRechargeAltClickListener : (View) -> Unit {
    override fun invoke(it: View) {
        MainRouter.jumpPage("NS_RECHARGE_STEPA")
    }
}
