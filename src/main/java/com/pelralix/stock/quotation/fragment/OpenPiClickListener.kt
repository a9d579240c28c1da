/*
 * Click handler that ignores the view and calls MainRouter.openPi.
 */
package com.pelralix.stock.quotation.fragment

import android.view.View
import com.pelralix.stock.main.router.MainRouter

private object OpenPiClickListener : (View) -> Unit {
    override fun invoke(view: View) {
        MainRouter.openPi()
    }
}
