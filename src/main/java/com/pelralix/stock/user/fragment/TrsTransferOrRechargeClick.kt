/*
 * Click handler that picks a destination by account kind: TRS accounts go to the transfer page,
 * others to recharge.
 */
package com.pelralix.stock.user.fragment

import android.view.View
import com.pelralix.core.common.RnPageConstans
import com.pelralix.stock.common.helper.UserHelper
import com.pelralix.stock.main.router.MainRouter

/**
 * 调仓或入金
 */
internal object TrsTransferOrRechargeClick : (View) -> Unit {
    override fun invoke(it: View) {
        // Non-TRS users land on the same page that RechargeStepAClick opens.
        if (UserHelper.isTRSAccount()) {
            MainRouter.jumpPage(RnPageConstans.TRANSFER_PAGE)
        } else {
            MainRouter.jumpPage("NS_RECHARGE_STEPA")
        }
    }
}
