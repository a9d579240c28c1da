/*
 * Another unconditional handler for the transfer page constant, matching TransferPageClick and
 * TransferPageClickThree.
 */
package com.pelralix.stock.user.fragment

import android.view.View
import com.pelralix.core.common.RnPageConstans
import com.pelralix.stock.main.router.MainRouter

internal object TransferPageClickTwo : (View) -> Unit {
    override fun invoke(it: View) {
        MainRouter.jumpPage(RnPageConstans.TRANSFER_PAGE)
    }
}
