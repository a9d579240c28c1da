/*
 * Same unconditional account-opening action as OpenAccountClick, kept as a separate handler
 * object.
 */
package com.pelralix.stock.user.fragment

import android.view.View
import com.pelralix.stock.main.router.MainRouter

internal object OpenAccountClickTwo : (View) -> Unit {
    override fun invoke(it: View) {
        MainRouter.openAccount()
    }
}
