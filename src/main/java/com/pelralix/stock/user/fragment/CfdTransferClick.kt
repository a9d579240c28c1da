/*
 * Click handler that opens the shared transfer page, but only for users whose CFD account is open.
 */
package com.pelralix.stock.user.fragment

import android.view.View
import com.pelralix.core.common.RnPageConstans
import com.pelralix.stock.R
import com.pelralix.stock.common.helper.ToastHelper
import com.pelralix.stock.common.helper.UserHelper
import com.pelralix.stock.main.router.MainRouter

internal object CfdTransferClick : (View) -> Unit {
    override fun invoke(it: View) {
        // Same CFD check as CfdPageClick; failing it shows a toast and returns before navigating.
        if (!UserHelper.isOpenAccountType("CFD")) {
            ToastHelper.show(R.string.account_opening)
            return
        }
        MainRouter.jumpPage(RnPageConstans.TRANSFER_PAGE)
    }
}
