/*
 * Click handler that sends the user to login through the main router.
 */
package com.pelralix.stock.user.fragment

import android.view.View
import com.pelralix.stock.main.router.MainRouter

internal object LoginClick : (View) -> Unit {
    override fun invoke(it: View) {
        MainRouter.gotoLogin()
    }
}
