/*
 * Click handler that ignores the view and routes to the "OPTION_OUT_SIDE_LIST" page through
 * MainRouter.jumpPage.
 */
package com.pelralix.stock.quotation.fragment

import android.view.View
import com.pelralix.stock.main.router.MainRouter

private object OptionOutsideClickListener : (View) -> Unit {
    override fun invoke(v: View) {
        MainRouter.jumpPage("OPTION_OUT_SIDE_LIST")
    }
}
