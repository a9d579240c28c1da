package com.pelralix.stock.trade.fragment

import android.view.View
import com.pelralix.stock.main.router.MainRouter

/**
 * Same behaviour as TrsNotSupportTipClick: ignores the view and routes to gotoTrsHelp.
 */
object TrsQfiiTipClick: Function1<View, Unit> {
    override fun invoke(v: View) {
        MainRouter.gotoTrsHelp()
    }
}
