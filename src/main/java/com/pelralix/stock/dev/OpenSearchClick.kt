/*
 * Routes a click to MainRouter.jumpPage with the FlutterRouter.search page, whichever view was
 * clicked.
 */
package com.pelralix.stock.dev

import android.view.View
import com.pelralix.stock.main.router.MainRouter
import com.pelralix.stock.quotation.constant.FlutterRouter

object OpenSearchClick : (View) -> Unit {

    override fun invoke(it: View) {
        MainRouter.jumpPage(FlutterRouter.search)
    }
}
