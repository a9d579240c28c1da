/*
 * Branches on account type. When UserHelper.isTRSAccount() is true, the click only shows the
 * trs_out_money_tip toast; any other account goes to the ASSET_WITHDRAW page.
 */
package com.pelralix.stock.user.fragment

import android.view.View
import com.pelralix.stock.R
import com.pelralix.stock.common.helper.ToastHelper
import com.pelralix.stock.common.helper.UserHelper
import com.pelralix.stock.main.router.MainRouter

internal class WithdrawClickListener(private val fragment: AssetSubEXDFragment) : (View) -> Unit {
    override fun invoke(it: View) {
        if (UserHelper.isTRSAccount()) {
            // fragment.getString needs an attached fragment, so this branch assumes the click
            // arrives while the fragment is attached.
            ToastHelper.show(fragment.getString(R.string.trs_out_money_tip))
        } else {
            MainRouter.jumpPage("ASSET_WITHDRAW")
        }
    }
}
