/*
 * Opens the page named by RnPageConstans.TRANSFER_PAGE, which is the same target as
 * TransferPageAltClickListener and TransferPageSecondClickListener.
 */
package com.pelralix.stock.user.fragment

import android.view.View
import com.pelralix.core.common.RnPageConstans
import com.pelralix.stock.main.router.MainRouter

internal object TransferPageClickListener : (View) -> Unit {
    override fun invoke(it: View) {
        MainRouter.jumpPage(RnPageConstans.TRANSFER_PAGE)
    }
}
