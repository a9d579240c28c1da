package com.pelralix.stock.user.fragment

import com.pelralix.core.pop.GLPopup

// Button press needs no extra action.
class EmptySingleBtnClickListener() : GLPopup.OnSingleBtnClickListener {
    /**
     * Used by AssetTipClickListener, whose popup is built with isAutoDismiss(true).
     */
    override fun onSingleBtnClick() { }
}
