/*
 * Starts the account-opening flow through the router on every click, with no checks.
 */
package com.pelralix.stock.user.fragment

import android.view.View
import com.pelralix.stock.main.router.MainRouter

internal object OpenAccountClickListener : (View) -> Unit {
    override fun invoke(it: View) {
        MainRouter.openAccount()
    }
}
