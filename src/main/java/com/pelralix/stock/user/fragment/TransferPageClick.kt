/*
 * Click handler that opens the shared transfer page constant with no account check, unlike
 * CfdTransferClick.
 */
package com.pelralix.stock.user.fragment

import android.view.View
import com.pelralix.core.common.RnPageConstans
import com.pelralix.stock.main.router.MainRouter

/**
 * 调仓
 */
internal object TransferPageClick : (View) -> Unit {
    override fun invoke(it: View) {
        MainRouter.jumpPage(RnPageConstans.TRANSFER_PAGE)
    }
}
