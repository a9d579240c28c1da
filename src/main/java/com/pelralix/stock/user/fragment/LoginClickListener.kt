/*
 * Sends the user to the login screen through the router on every click.
 */
package com.pelralix.stock.user.fragment

import android.view.View
import com.pelralix.stock.main.router.MainRouter

internal object LoginClickListener : (View) -> Unit {
    override fun invoke(it: View) {
        MainRouter.gotoLogin()
    }
}
