/*
 * Popup single-button listener that does nothing when the button is clicked.
 */
package com.pelralix.stock.user.fragment

import com.pelralix.core.pop.GLPopup

internal object SingleBtnClickListener : GLPopup.OnSingleBtnClickListener{
    override fun onSingleBtnClick() {
    }
}
