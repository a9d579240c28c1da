/*
 * Click handler that starts account opening through the router, with no precondition check.
 */
package com.pelralix.stock.user.fragment

import android.view.View
import com.pelralix.stock.main.router.MainRouter

/**
 * 开户
 */
internal object OpenAccountClick : (View) -> Unit {
    override fun invoke(it: View) {
        MainRouter.openAccount()
    }
}
