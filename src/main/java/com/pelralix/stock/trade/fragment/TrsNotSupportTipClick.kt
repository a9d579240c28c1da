/*
 * Ignores the clicked view and opens TRS help through MainRouter.
 */
package com.pelralix.stock.trade.fragment

import android.view.View
import com.pelralix.stock.main.router.MainRouter

object TrsNotSupportTipClick: Function1<View, Unit> {
    override fun invoke(v: View) {
        MainRouter.gotoTrsHelp()
    }
}
