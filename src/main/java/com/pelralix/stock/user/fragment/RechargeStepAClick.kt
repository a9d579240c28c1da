/*
 * Click handler that opens the NS_RECHARGE_STEPA page with no account checks.
 */
package com.pelralix.stock.user.fragment

import android.view.View
import com.pelralix.stock.main.router.MainRouter

internal object RechargeStepAClick : (View) -> Unit {
    override fun invoke(it: View) {
        MainRouter.jumpPage("NS_RECHARGE_STEPA")
    }
}
