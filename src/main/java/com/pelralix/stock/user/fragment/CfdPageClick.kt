/*
 * Click handler that opens the CFD page only when the user has a CFD account open.
 */
package com.pelralix.stock.user.fragment

import android.view.View
import com.pelralix.stock.R
import com.pelralix.stock.common.helper.ToastHelper
import com.pelralix.stock.common.helper.UserHelper
import com.pelralix.stock.main.router.MainRouter

/**
 * CFD账户
 */
internal object CfdPageClick : (View) -> Unit {
    override fun invoke(it: View) {
        // Without a CFD account, a toast is shown and the early return skips navigation.
        if (!UserHelper.isOpenAccountType("CFD")) {
            ToastHelper.show(R.string.account_opening)
            return
        }
        MainRouter.jumpPage("CFD_PAGE")
    }
}
