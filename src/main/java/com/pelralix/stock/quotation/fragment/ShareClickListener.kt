/*
 * Click handler for the new-share entry that opens that page through MainRouter with firstContext
 * and a fixed 0.
 */
package com.pelralix.stock.quotation.fragment

import android.view.View
import com.pelralix.core.constant.CoreConstants
import com.pelralix.stock.main.router.MainRouter

/**
 * 新股
 */
private object ShareClickListener : (View) -> Unit {
    override fun invoke(view: View) {
        MainRouter.gotoNewShare(CoreConstants.firstContext, 0)
    }
}
