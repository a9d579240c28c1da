/*
 * Click handler that restarts account opening, but only after a rejected application.
 */
package com.pelralix.stock.user.fragment

import android.view.View
import com.pelralix.stock.common.helper.UserHelper
import com.pelralix.stock.main.router.MainRouter

/**
 * 开户失败
 */
internal object RejectOpenAccountClick : (View) -> Unit {
    override fun invoke(it: View) {
        // In any other account state the click does nothing.
        if (UserHelper.isOpenReject()) {
            MainRouter.openAccount()
        }
    }
}
