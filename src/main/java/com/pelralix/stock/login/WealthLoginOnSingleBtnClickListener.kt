/*
 * Single-button popup handler that opens RegisterActivity from the held login activity, passing
 * false.
 */
package com.pelralix.stock.login

import com.pelralix.core.pop.GLPopup

class WealthLoginOnSingleBtnClickListener(private val activity: WealthLoginActivity) : GLPopup.OnSingleBtnClickListener {
    override fun onSingleBtnClick() {
        RegisterActivity.start(activity, false)
    }
}
