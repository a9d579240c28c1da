/*
 * Starts account opening only when UserHelper.isOpenReject() returns true. Any other click is
 * ignored.
 */
package com.pelralix.stock.user.fragment

import android.view.View
import com.pelralix.stock.common.helper.UserHelper
import com.pelralix.stock.main.router.MainRouter

internal object OpenRejectAccountClickListener : (View) -> Unit {
    override fun invoke(it: View) {
        if (UserHelper.isOpenReject()) MainRouter.openAccount()
    }
}
